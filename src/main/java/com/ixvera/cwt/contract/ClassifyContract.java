/*
 * The view has a success callback that takes a ClassifyBean list and onFail that takes an error
 * string; the presenter's getData takes two ints.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.ClassifyBean;

import java.util.List;

public interface ClassifyContract {
    interface View extends MVPContract.View {
        void onSuccess(List<ClassifyBean> list);

        void onFail(String err);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        /**
         * type comes before page.
         */
        void getData(int type, int page);

    }
}
