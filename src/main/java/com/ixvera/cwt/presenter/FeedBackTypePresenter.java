/*
 * Fetches the list of feedback types each time it is called and gives the list to the view, with a
 * progress dialog shown and the request bound to the activity lifecycle.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.FeedBackTypeBean;
import com.ixvera.cwt.contract.FeedbakTypeContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * The feedback types to choose from.
 */
public class FeedBackTypePresenter extends MVPPresenter<FeedbakTypeContract.View> implements FeedbakTypeContract.Presenter {

    public FeedBackTypePresenter(Activity context) {
        super(context);
    }

    @Override
    public void getType() {
        repository.getType()
                .compose(getLifecycleProvider().<ResponseBean<List<FeedBackTypeBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<FeedBackTypeBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<FeedBackTypeBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<FeedBackTypeBean>> bean) {
                        // The list is passed through unchanged. Failures are handled only by the
                        // base observer, so the view must cope with getTypeResult never being
                        // called.
                        view.getTypeResult(bean.getData());
                    }
                });
    }
}
