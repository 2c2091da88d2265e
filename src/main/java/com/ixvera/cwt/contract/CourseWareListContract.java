package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.CourseWareListBean;

import java.util.List;

public interface CourseWareListContract {
    interface View extends MVPContract.View {
        void onSuccess(List<CourseWareListBean> list);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        /**
         * page is an int whose range this contract does not restrict.
         */
        void getData(String clubId, int page);
    }
}
