/*
 * Four presenter requests feed four view callbacks. banner and publicAd take ints and yield
 * BannerBean and PubAdBean lists, getUnreadMsg yields an int count, and getCourseList yields
 * CourseBean items.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.BannerBean;
import com.ixvera.cwt.bean.CourseBean;
import com.ixvera.cwt.bean.PubAdBean;

import java.util.List;

public interface HomeContract {
    interface View extends MVPContract.View {
        void getBanner(List<BannerBean> list);

        void getPublicAd(List<PubAdBean> list);

        void getCourseListSucc(List<CourseBean> beans);

        void getUnreadMsgResult(int num);
    }

    interface Presenter extends MVPContract.Presenter<HomeContract.View> {
        void banner(int adType);

        void getUnreadMsg();

        void publicAd(int adPosition);

        /**
         * page is an int, but type here is a String.
         */
        void getCourseList(int page, String type);
    }
}
