/*
 * getHWDetail takes an id string, and the view receives one HWDetailBean through getHWDetailSucc.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.HWDetailBean;

public interface HWDetailContract {
    interface View extends MVPContract.View {
        void getHWDetailSucc(HWDetailBean bean);
    }

    interface Presenter extends MVPContract.Presenter<HWDetailContract.View> {
        void getHWDetail(String id);
    }
}
