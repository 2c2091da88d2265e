/*
 * Password login and code login have separate callbacks that both receive a LoginResponse, while
 * getVerificationCode answers through getCodeResult with no data.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.LoginResponse;

public interface LoginContract {
    interface View extends MVPContract.View {
        void loginResult(LoginResponse loginResponse);

        void getCodeResult();

        void loginCodeResult(LoginResponse loginResponse);
    }

    interface Presenter extends MVPContract.Presenter<LoginContract.View> {
        void getVerificationCode(String mobile);

        void loginPwd(String account, String password);

        void loginCode(String mobile, String verify);
    }
}
