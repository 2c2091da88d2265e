package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.FindAllBean;

import java.util.List;

public interface CourseListContract {
    interface View extends MVPContract.View {
        void onSuccess(List<FindAllBean> list);

        void onFail(String err);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        /**
         * page comes first, then cata_id, as in ClassifyContract. The view receives FindAllBean
         * items.
         */
        void getData(int page, int cata_id);

    }
}
