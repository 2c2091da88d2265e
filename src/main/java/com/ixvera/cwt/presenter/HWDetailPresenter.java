/*
 * Fetches one homework detail by its string id and passes the bean to the view, showing a progress
 * dialog and binding the request to the activity lifecycle.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.HWDetailBean;
import com.ixvera.cwt.contract.HWDetailContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

/**
 * Loads one homework's detail.
 */
public class HWDetailPresenter extends MVPPresenter<HWDetailContract.View> implements HWDetailContract.Presenter {

    public HWDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getHWDetail(String id) {
        repository.hwDetail(id)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<HWDetailBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<HWDetailBean> response) {
                        // Failures are left to the base observer; this code calls the view only on
                        // success, with the data as received.
                        view.getHWDetailSucc(response.getData());
                    }
                });
    }
}
