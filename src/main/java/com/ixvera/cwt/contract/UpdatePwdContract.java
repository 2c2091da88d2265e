/*
 * reset takes the old, new and confirming passwords as Strings; resetResult carries no payload.
 */
package com.ixvera.cwt.contract;

public interface UpdatePwdContract {

    interface View extends MVPContract.View {

        void resetResult();
    }

    interface Presenter extends MVPContract.Presenter<UpdatePwdContract.View> {
        void reset(String oldPwd,String newPwd,String confirmPwd);
    }
}
