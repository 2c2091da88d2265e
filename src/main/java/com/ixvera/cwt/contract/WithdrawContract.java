/*
 * withdraw takes amount and type as Strings; withdrawResult carries no payload.
 */
package com.ixvera.cwt.contract;

public interface WithdrawContract {

    interface View extends MVPContract.View {

        void withdrawResult();
    }

    interface Presenter extends MVPContract.Presenter<WithdrawContract.View> {
        void withdraw(String amount,String type);


    }
}
