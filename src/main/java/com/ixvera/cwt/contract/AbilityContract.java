package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.MyAbilityBean;
import com.ixvera.cwt.bean.TestResult;

/**
 * The view declares only success callbacks and has no method for reporting failure.
 */
public interface AbilityContract {
    interface View extends MVPContract.View {
        void getAbilitySucc(MyAbilityBean bean);

        void getTestResultSucc(TestResult result);
    }

    interface Presenter extends MVPContract.Presenter<AbilityContract.View> {

        void getTestResult();

        /**
         * page is a plain int, and its allowed values are not constrained here.
         */
        void getAbility(int page);
    }
}
