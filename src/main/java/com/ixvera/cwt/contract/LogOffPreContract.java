/*
 * getPro takes no arguments, and the view receives the content as one String.
 */
package com.ixvera.cwt.contract;

public interface LogOffPreContract {
    interface View extends MVPContract.View {
        void getProResult(String content);
    }
    interface Presenter extends MVPContract.Presenter<LogOffPreContract.View> {
        void getPro();
    }
}
