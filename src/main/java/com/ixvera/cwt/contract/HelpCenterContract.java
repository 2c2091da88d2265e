/*
 * getService answers with a phone String through getServiceResult, and getHelpList with a List of
 * HelpBean; neither request takes arguments.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.HelpBean;

import java.util.List;

public interface HelpCenterContract {
    interface View extends MVPContract.View {
        void getHelpListResult(List<HelpBean> list);
        void getServiceResult(String phone);
    }
    interface Presenter extends MVPContract.Presenter<HelpCenterContract.View> {
        void getService();
        void getHelpList();
    }
}
