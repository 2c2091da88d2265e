/*
 * Lists the user's collected items by page and type, and cancels a collection by source id. Both
 * requests are bound to the presenter's lifecycle and go through RxSchedulersHelper.toMain().
 * After a cancel, the server message is toasted and the view is notified, but the list is not
 * reloaded here.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.MyCollectBean;
import com.ixvera.cwt.contract.CollectContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.utils.UIUtils;

public class CollectPresenter extends MVPPresenter<CollectContract.View> implements CollectContract.Presenter {

    public CollectPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getCollectList(int page, int type) {
        // page and type go straight to the repository. No bounds or defaults are applied here.
        repository.getMyCollect(page, type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MyCollectBean>>(context, true) {

                    @Override
                    protected void success(ResponseBean<MyCollectBean> response) {
                        // The MyCollectBean for the requested page is passed to the view as one
                        // object, without unwrapping or a null check.
                        view.getCollectListSucc(response.getData());
                    }
                });
    }

    @Override
    public void cancelCollect(String sourceId) {
        // Unlike the write calls in AddListPresenter, this cancel passes true to its progress
        // observer.
        repository.cancelCollect(sourceId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {

                    @Override
                    protected void success(ResponseBean<Object> response) {
                        UIUtils.showToast(response.getMsg());
                        // cancelCollect gets no id back, so matching the success to a list entry
                        // depends on state the view already holds.
                        view.cancelCollect();
                    }
                });
    }
}
