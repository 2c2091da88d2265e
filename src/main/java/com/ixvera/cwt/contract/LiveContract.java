/*
 * Each of the three requests has one view callback: getLvList yields LiveListBean items, geClasses
 * yields LiveClassesBean items and getColorful yields ColorfulVideo items. Only getLvList takes
 * parameters beyond page.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.ColorfulVideo;
import com.ixvera.cwt.bean.LiveClassesBean;
import com.ixvera.cwt.bean.LiveListBean;

import java.util.List;

public interface LiveContract {
    interface View extends MVPContract.View {
        void getLvList(List<LiveListBean> beans);
        void geClassesSucc(List<LiveClassesBean> beans);
        void getColorfulSucc(List<ColorfulVideo> beans);
    }

    interface Presenter extends MVPContract.Presenter<LiveContract.View> {
        /**
         * page and isLive are ints with cateId between them. getColorful takes only page.
         */
        void getLvList(int page, String cateId, int isLive);
        void geClasses();
        void getColorful( int page);
    }
}
