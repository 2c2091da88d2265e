/*
 * Two steps that the view runs in order: getVerificationCode asks for a code for the phone, then
 * submit sends that phone and code to logOff. The presenter keeps neither value between calls, so
 * passing the same number to both steps is up to the view.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.VerifyCode;
import com.ixvera.cwt.contract.LogOffContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.utils.UIUtils;

/**
 * Logs the account off with a code sent to its phone.
 */
public class LogOffPresenter extends MVPPresenter<LogOffContract.View> implements LogOffContract.Presenter {

    public LogOffPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getVerificationCode(String mobile) {
        // type 5 is the log-off code.
        repository.getVerifyCode(mobile, 5, "1")
                .compose(getLifecycleProvider().<ResponseBean<VerifyCode>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<VerifyCode>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<VerifyCode>>(context, true) {
                    @Override
                    protected void success(ResponseBean<VerifyCode> bean) {
                        // The server's message is toasted and the VerifyCode data is discarded;
                        // getCodeResult carries no arguments.
                        UIUtils.showToast(bean.getMsg());
                        view.getCodeResult();
                    }
                });
    }

    @Override
    public void submit(String phone, String code) {
        // The third argument is a fixed 1, the same constant LoginPresenter.loginCode passes. On
        // success the message is toasted first, then submitSucc is called with nothing else from
        // the response.
        repository.logOff(phone, code, 1)
                .compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        UIUtils.showToast(bean.getMsg());
                        view.submitSucc();
                    }
                });
    }
}
