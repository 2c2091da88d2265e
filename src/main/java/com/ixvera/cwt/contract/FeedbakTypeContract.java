/*
 * getType takes no arguments, and the view receives the types as a List of FeedBackTypeBean.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.FeedBackTypeBean;

import java.util.List;

public interface FeedbakTypeContract {
    interface View extends MVPContract.View {
        void getTypeResult(List<FeedBackTypeBean> beans);
    }

    interface Presenter extends MVPContract.Presenter<FeedbakTypeContract.View> {
        void getType();
    }
}
