/*
 * getPro fetches the log-off agreement as a single String and passes it to getProResult, with the
 * observer built with true. Nothing is parsed here, so any formatting of the text is left to the
 * view.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.contract.LogOffPreContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

/**
 * The log-off agreement.
 */
public class LogOffPrePresenter extends MVPPresenter<LogOffPreContract.View> implements LogOffPreContract.Presenter {

    public LogOffPrePresenter(Activity context) {
        super(context);
    }

    @Override
    public void getPro() {
        // The response's message is dropped; only getData reaches the view.
        repository.getLogoffPro()
                .compose(getLifecycleProvider().<ResponseBean<String>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<String>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, true) {
                    @Override
                    protected void success(ResponseBean<String> bean) {
                        view.getProResult(bean.getData());
                    }
                });
    }
}
