/*
 * getHelpText takes an id String, and the view's getHelpResult receives a HelpDetail.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.HelpDetail;

public interface HelpCenterDetailContract {
    interface View extends MVPContract.View {
        void getHelpResult(HelpDetail detail);
    }
    interface Presenter extends MVPContract.Presenter<HelpCenterDetailContract.View> {
        void getHelpText(String id);
    }
}
