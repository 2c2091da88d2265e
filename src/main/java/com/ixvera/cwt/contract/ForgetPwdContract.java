package com.ixvera.cwt.contract;

public interface ForgetPwdContract {
    interface View extends MVPContract.View {
        void getCodeResult();
        void submitSucc();
    }
    interface Presenter extends MVPContract.Presenter<ForgetPwdContract.View> {
        void getVerificationCode(String mobile);
        /**
         * The order is password, phone, code. All three are Strings, so swapped arguments still
         * compile.
         */
        void submit(String password,String phone,String code);
    }
}
