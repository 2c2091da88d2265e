/*
 * getGroupCourseList answers through getList with a GroupCourse, bottomPic through getBottomPicS
 * with a BottomBean, and the presenter's isComplete through the view's isComplete with an
 * IsCompleteBean.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.BottomBean;
import com.ixvera.cwt.bean.GroupCourse;
import com.ixvera.cwt.bean.IsCompleteBean;

public interface CourseContract {
    interface View extends MVPContract.View {
        void getList(GroupCourse groupCourse);
        void getBottomPicS(BottomBean bottomBean);
        void isComplete(IsCompleteBean bean);
    }
    interface Presenter extends MVPContract.Presenter<CourseContract.View> {
        void getGroupCourseList(int page,int type);
        void bottomPic();
        void isComplete();
    }
}
