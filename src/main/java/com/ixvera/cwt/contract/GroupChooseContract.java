/*
 * Each request has a success and an error callback: getGroupCourseList pairs with getList and
 * getListError, and submitPre with prResult and prError. Both error callbacks take strings.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.GroupCourse;

public interface GroupChooseContract {
    interface View extends MVPContract.View {
        void getList(GroupCourse groupCourse);
        void getListError(String err);
        void prResult();
        void prError(String err);
    }
    interface Presenter extends MVPContract.Presenter<GroupChooseContract.View> {
        void getGroupCourseList(int page);
        void submitPre(String id);
    }
}
