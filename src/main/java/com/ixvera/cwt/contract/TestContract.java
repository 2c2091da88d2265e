/*
 * submit takes examTestQuestionAnsJson as a single String and getTest a stageId; the View gets a
 * payload-free getSubResult, a TestResult, or a TestBean list in getTestResult.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.TestBean;
import com.ixvera.cwt.bean.TestResult;

import java.util.List;

public interface TestContract {

    interface View extends MVPContract.View {

        void getSubResult();

        void getTestResultSucc(TestResult result);

        void getTestResult(List<TestBean> list);
    }

    interface Presenter extends MVPContract.Presenter<TestContract.View> {

        void submit(String examTestQuestionAnsJson);

        void getTestResult();
        void getTest(String stageId);
    }
}
