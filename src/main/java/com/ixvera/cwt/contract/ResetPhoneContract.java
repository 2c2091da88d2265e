/*
 * A code is requested for a phone and later submitted together with that phone; both View
 * callbacks carry no payload.
 */
package com.ixvera.cwt.contract;

public interface ResetPhoneContract {

    interface View extends MVPContract.View {

        void getCodeResult();
        void submitSucc();
    }

    interface Presenter extends MVPContract.Presenter<ResetPhoneContract.View> {
        void getVerificationCode(String phone);

        void submit(String phone,String code);
    }
}
