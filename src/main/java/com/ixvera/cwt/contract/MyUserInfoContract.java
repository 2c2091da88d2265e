/*
 * Collects six Presenter requests (unread count, user info, levels, paged group courses,
 * completion and test status) alongside six View callbacks that carry a bean, a list or an int.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.GroupCourse;
import com.ixvera.cwt.bean.IsCompleteBean;
import com.ixvera.cwt.bean.LevelBean;
import com.ixvera.cwt.bean.TestIsBean;
import com.ixvera.cwt.bean.UserInfo;

import java.util.List;

public interface MyUserInfoContract {

    interface View extends MVPContract.View {

        void getUserInfo(UserInfo userInfo);

        /**
         * The unread count arrives as a primitive int, so there is no null case to handle.
         */
        void getUnreadMsgResult(int num);

        void getLevelList(List<LevelBean> list);
        void getList(GroupCourse courseBean);
        void isComplete(IsCompleteBean bean);
        void isTestSucc(TestIsBean testBean);

    }

    interface Presenter extends MVPContract.Presenter<MyUserInfoContract.View> {

        void getUnreadMsg();

        void getUserInfo();

        void getLevel();
        /**
         * The second int here is the type, as in MyChooseCourseContract's getGroupCourseList.
         */
        void getGroupCourseList(int pageNum, int type);
        void isComplete();
        void isTest();

    }
}
