/*
 * Groups three Presenter requests with three View callbacks; the View receives a GroupCourse, a
 * list of CourseWareListBean, or a bare prResult signal with no payload.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.CourseWareListBean;
import com.ixvera.cwt.bean.GroupCourse;

import java.util.List;

public interface MyChooseCourseContract {

    interface View extends MVPContract.View {
        void getList(GroupCourse courseBean);

        void onSuccess(List<CourseWareListBean> list);
        void prResult();
    }

    interface Presenter extends MVPContract.Presenter<MyChooseCourseContract.View> {
        void getGroupCourseList(int pageNum, int type);

        void getData(String clubId,int page);
        void submitPre(String id);
    }
}
