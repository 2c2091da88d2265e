/*
 * Three independent requests: fetching an SMS code, and two ways to log in. The password and code
 * logins call different Api methods and report to different view callbacks, loginResult and
 * loginCodeResult. Both hand over a LoginResponse, so the view learns which path succeeded from
 * the callback alone. The presenter keeps no login state; the view decides what to store from the
 * LoginResponse.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.LoginResponse;
import com.ixvera.cwt.bean.VerifyCode;
import com.ixvera.cwt.contract.LoginContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.utils.UIUtils;

/**
 * Log in with a password or with an SMS code; a refused login shows the server's message.
 */
public class LoginPresenter extends MVPPresenter<LoginContract.View> implements LoginContract.Presenter {

    public LoginPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getVerificationCode(String mobile) {
        // type 2 is the login code; like every code request it sends is_test "1".
        repository.getVerifyCode(mobile, 2, "1")
                .compose(getLifecycleProvider().<ResponseBean<VerifyCode>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<VerifyCode>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<VerifyCode>>(context, true) {
                    @Override
                    protected void success(ResponseBean<VerifyCode> bean) {
                        // Same shape as the code request in LogOffPresenter: the server message is
                        // toasted and the VerifyCode data is not passed on.
                        UIUtils.showToast(bean.getMsg());
                        view.getCodeResult();
                    }
                });
    }

    @Override
    public void loginPwd(String account, String password) {
        // account and password go to loginUser unchanged; nothing here trims or checks them.
        repository.loginUser(account, password)
                .compose(getLifecycleProvider().<ResponseBean<LoginResponse>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<LoginResponse>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LoginResponse>>(context, true) {
                    @Override
                    protected void success(ResponseBean<LoginResponse> bean) {
                        view.loginResult(bean.getData());
                    }
                });
    }

    @Override
    public void loginCode(String mobile, String verify) {
        // The fixed third argument 1 matches the one LogOffPresenter.submit passes to logOff.
        repository.userMobileLogin(mobile, verify, 1)
                .compose(getLifecycleProvider().<ResponseBean<LoginResponse>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<LoginResponse>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LoginResponse>>(context, true) {
                    @Override
                    protected void success(ResponseBean<LoginResponse> bean) {
                        view.loginCodeResult(bean.getData());
                    }
                });
    }
}
