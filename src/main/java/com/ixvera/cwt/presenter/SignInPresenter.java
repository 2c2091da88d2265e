/*
 * Runs the sign-in screen by fetching the current sign-in state, performing a sign-in and fetching
 * a share poster. Each method subscribes a RxProgressDialogObserver to a repository observable
 * that is first bound to the lifecycle provider and passed through RxSchedulersHelper.toMain. The
 * success override forwards the response data to the view. sign does not refresh the state from
 * getSignMsg, so the view receives only the SignResultBean and must call getSignMsg again for
 * fresh state.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.ShareBean;
import com.ixvera.cwt.bean.SignBean;
import com.ixvera.cwt.bean.SignResultBean;
import com.ixvera.cwt.contract.SignInContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

public class SignInPresenter extends MVPPresenter<SignInContract.View> implements SignInContract.Presenter {

    public SignInPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getSignMsg() {
        repository.getSignMsg()
                .compose(getLifecycleProvider().<ResponseBean<SignBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<SignBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SignBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<SignBean> bean) {
                        view.getSignMsgResult(bean.getData());
                    }
                });
    }

    @Override
    public void sign() {
        repository.sign()
                .compose(getLifecycleProvider().<ResponseBean<SignResultBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<SignResultBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SignResultBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<SignResultBean> bean) {
                        view.signResult(bean.getData());
                    }
                });
    }

    @Override
    public void getPoster() {
        // Unlike the other two requests in this presenter, the observer here is built with false
        // as its second argument, so keep that difference if this call is changed to match them.
        repository.getPoster()
                .compose(getLifecycleProvider().<ResponseBean<ShareBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<ShareBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<ShareBean>>(context, false) {
                    @Override
                    protected void success(ResponseBean<ShareBean> bean) {
                        view.getPoster(bean.getData());
                    }
                });
    }
}
