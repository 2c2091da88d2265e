/*
 * Fetches a course detail by its numeric id through the repository and passes the result to the
 * view, under a progress dialog and bound to the activity lifecycle.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.DetailBean;
import com.ixvera.cwt.contract.DetailContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

/**
 * Loads one course detail of the Find tab; a refused or failed request goes to the view's onFail.
 */
public class DetailPresenter extends MVPPresenter<DetailContract.View> implements DetailContract.Presenter {

    public DetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getData(int id) {
        repository.getDetail(id)
                .compose(getLifecycleProvider().<ResponseBean<DetailBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<DetailBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<DetailBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<DetailBean> bean) {
                        view.onSuccess(bean.getData());
                    }

                    // This override does not call super.error, so only onFail runs and whatever
                    // the base observer does on error is skipped. Only the message reaches the
                    // view; the code is dropped.
                    @Override
                    protected void error(int code, String error) {
                        view.onFail(error);
                    }
                });
    }
}
