/*
 * getVerificationCode and submit answer through callbacks that carry no data; submit takes phone
 * before code.
 */
package com.ixvera.cwt.contract;

public interface LogOffContract {
    interface View extends MVPContract.View {
        void getCodeResult();
        void submitSucc();
    }
    interface Presenter extends MVPContract.Presenter<LogOffContract.View> {
        void getVerificationCode(String mobile);
        void submit(String phone,String code);
    }
}
