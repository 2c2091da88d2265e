package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.CourseDetailBean;

public interface CourseDetailContract {
    interface View extends MVPContract.View {
        void geDetailSucc(CourseDetailBean bean);

        void previewPaySucc(String aid);

        void collectSucc();
    }

    interface Presenter extends MVPContract.Presenter<CourseDetailContract.View> {
        void getCourseDetail(String id);

        /**
         * type is an int and pay_method is a String. The view's previewPaySucc hands back an aid
         * String.
         */
        void previewPay(String id, int type, String pay_method);

        /**
         * is_collect is an int flag whose values this contract does not limit.
         */
        void collect(String aid, int is_collect);
    }
}
