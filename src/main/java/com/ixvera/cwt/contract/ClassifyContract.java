package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.ClassifyBean;

import java.util.List;

public interface ClassifyContract {
    interface View extends MVPContract.View {
        void onSuccess(List<ClassifyBean> list);

        void onFail(String err);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        /**
         * page comes before cata_id. HotContract takes the same two ints in the reverse order.
         */
        void getData(int page, int cata_id);

    }
}
