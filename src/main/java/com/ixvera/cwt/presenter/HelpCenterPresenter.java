/*
 * Two separate requests for the help centre, each bound to the activity lifecycle and reporting to
 * its own view callback. They can run at the same time, since neither waits on the other.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.HelpBean;
import com.ixvera.cwt.contract.HelpCenterContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Help centre: the service phone number and the help articles.
 */
public class HelpCenterPresenter extends MVPPresenter<HelpCenterContract.View> implements HelpCenterContract.Presenter {

    public HelpCenterPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getService() {
        // false means no progress dialog for the phone number, so it can load quietly alongside
        // the list, which does show one.
        repository.getService()
                .compose(getLifecycleProvider().<ResponseBean<String>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<String>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, false) {
                    @Override
                    protected void success(ResponseBean<String> bean) {
                        view.getServiceResult(bean.getData());
                    }
                });
    }

    @Override
    public void getHelpList() {
        // Shows a progress dialog. Failures of either request reach only the base observer, never
        // the view.
        repository.getHelpList()
                .compose(getLifecycleProvider().<ResponseBean<List<HelpBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<HelpBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<HelpBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<HelpBean>> bean) {
                        view.getHelpListResult(bean.getData());
                    }
                });
    }
}
