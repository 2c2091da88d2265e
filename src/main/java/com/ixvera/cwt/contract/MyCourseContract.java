/*
 * A paged request taking pageNum and an int type, with one View callback that receives a
 * MyCourseBean.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.MyCourseBean;

public interface MyCourseContract {

    interface View extends MVPContract.View {
        void myCourseList(MyCourseBean courseBean);

    }

    interface Presenter extends MVPContract.Presenter<MyCourseContract.View> {

        void myCourse(int pageNum, int type);
    }
}
