/*
 * Loads the detail for one item by its String id and, separately, the data for a share poster, and
 * forwards each reply to its own view callback. The two requests share no state and can run in
 * either order.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.PubAdDetailBean;
import com.ixvera.cwt.bean.ShareBean;
import com.ixvera.cwt.contract.PubDetailContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

public class PubDetailPresenter extends MVPPresenter<PubDetailContract.View> implements PubDetailContract.Presenter {

    public PubDetailPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getDetail(String id) {
        repository.getPubDetail(id)
                .compose(getLifecycleProvider().<ResponseBean<PubAdDetailBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<PubAdDetailBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<PubAdDetailBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<PubAdDetailBean> bean) {
                        view.getDetailResult(bean.getData());
                    }
                });
    }

    @Override
    public void getPoster() {
        // getPoster takes no arguments, so the poster request does not use the id passed to
        // getDetail. It passes false to the observer, where getDetail passes true.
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
