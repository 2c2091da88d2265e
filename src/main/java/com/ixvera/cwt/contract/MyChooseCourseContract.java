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

    /**
     * groupId is an int for getGroupCourseList but a String for getData, so callers convert
     * between the two forms.
     */
    interface Presenter extends MVPContract.Presenter<MyChooseCourseContract.View> {
        void getGroupCourseList(int pageNum, int groupId);

        void getData(String groupId,int classId);
        void submitPre(String id);
    }
}
