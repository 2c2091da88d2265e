/*
 * Requests a list for an int type and passes the returned PubAdBean list to view.getPublicAd. The
 * request is bound to the lifecycle from getLifecycleProvider and goes through
 * RxSchedulersHelper.toMain before the observer. Nothing is cached, so each call goes to the
 * repository again.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.PubAdBean;
import com.ixvera.cwt.contract.PublicAdContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Presenter for the list of one type. The type goes to the repository as given.
 */
public class PublicAdPresenter extends MVPPresenter<PublicAdContract.View> implements PublicAdContract.Presenter {

    public PublicAdPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void publicAd(int type) {
        repository.getPub(type)
                .compose(getLifecycleProvider().<ResponseBean<List<PubAdBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<PubAdBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<PubAdBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<PubAdBean>> bean) {
                        // The list is forwarded whole with no check, so an empty list reaches the
                        // view as is.
                        view.getPublicAd(bean.getData());
                    }
                });
    }

}
