/*
 * One request, getDetail with an id string, and one view callback that receives a
 * ChooseCourseDetail.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.ChooseCourseDetail;

public interface ChooseCourseContract {
    interface View extends MVPContract.View {
        void getDetailResult(ChooseCourseDetail detail);
    }

    interface Presenter extends MVPContract.Presenter<ChooseCourseContract.View> {
        void getDetail(String id);
    }
}
