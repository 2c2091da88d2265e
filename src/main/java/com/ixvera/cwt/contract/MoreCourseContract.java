/*
 * Declares two request/callback pairs: a paged course list filtered by two String arguments, and
 * course classes selected by an int type, each answered with a list.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.CourseBean;
import com.ixvera.cwt.bean.CourseClassesBean;

import java.util.List;

public interface MoreCourseContract {

    interface View extends MVPContract.View {
        void getCourseListSucc(List<CourseBean> list);
        void getCourseClassesSucc(List<CourseClassesBean> list);

    }

    interface Presenter extends MVPContract.Presenter<MoreCourseContract.View> {
        void getCourseList(int page, String type, String cateId);
        void getCourseClasses(int type);

    }
}
