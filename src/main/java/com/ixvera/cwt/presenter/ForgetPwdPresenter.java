/*
 * Two steps share one view: getVerificationCode asks the server to send a code to the mobile
 * number, then submit sends the new password with that code. Each step shows a progress dialog,
 * toasts the server's message on success and calls its own view callback.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.LoginResponse;
import com.ixvera.cwt.bean.VerifyCode;
import com.ixvera.cwt.contract.ForgetPwdContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.utils.UIUtils;

/**
 * Reset a forgotten password with an SMS code.
 */
public class ForgetPwdPresenter extends MVPPresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {

    public ForgetPwdPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getVerificationCode(String mobile) {
        // type 3 is the reset-password code.
        repository.getVerifyCode(mobile, 3, "1")
                .compose(getLifecycleProvider().<ResponseBean<VerifyCode>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<VerifyCode>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<VerifyCode>>(context, true) {
                    @Override
                    protected void success(ResponseBean<VerifyCode> bean) {
                        UIUtils.showToast(bean.getMsg());
                        // The view is only told that the request succeeded; the VerifyCode data in
                        // the response is not read here.
                        view.getCodeResult();
                    }
                });
    }

    /**
     * ForgetPasswordActivity passes (password, phone, code), the order of Api.forgetPwd; the values
     * are forwarded in the caller's order.
     */
    @Override
    public void submit(String password, String phone, String code) {
        repository.forgetPwd(password, phone, code)
                .compose(getLifecycleProvider().<ResponseBean<LoginResponse>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<LoginResponse>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LoginResponse>>(context, true) {
                    @Override
                    protected void success(ResponseBean<LoginResponse> bean) {
                        UIUtils.showToast(bean.getMsg());
                        // The LoginResponse in the reply is not passed on, so the view only learns
                        // of success. Failures never call the view from here.
                        view.submitSucc();
                    }
                });
    }
}
