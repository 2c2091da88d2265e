/*
 * One no-argument Presenter request, getTestDetail, whose only View callback receives a single
 * TestDetailBean.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.TestDetailBean;

public interface TestDetailContract {

    interface View extends MVPContract.View {

        void getTestDetailSucc(TestDetailBean bean);
    }

    interface Presenter extends MVPContract.Presenter<TestDetailContract.View> {
        void getTestDetail();
    }
}
