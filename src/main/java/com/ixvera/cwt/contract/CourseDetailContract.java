package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.CourseDetailBean;

public interface CourseDetailContract {
    interface View extends MVPContract.View {
        void geDetailSucc(CourseDetailBean bean);

        void previewPaySucc(String orderSn);

        void collectSucc();
    }

    interface Presenter extends MVPContract.Presenter<CourseDetailContract.View> {
        void getCourseDetail(String id);

        /**
         * type is an int and payMoney is a String. The view's previewPaySucc hands back an order
         * number String.
         */
        void previewPay(String id, int type, String payMoney);

        /**
         * type is an int flag whose values this contract does not limit.
         */
        void collect(String aid, int type);
    }
}
