/*
 * submit sends three Strings, and the view's submitResult carries no data back.
 */
package com.ixvera.cwt.contract;

public interface FeedbakContract {
    interface View extends MVPContract.View {
        void submitResult();
    }

    interface Presenter extends MVPContract.Presenter<FeedbakContract.View> {
        void submit(String type,String phone,String data);
    }
}
