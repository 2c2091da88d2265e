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
         * cateId comes first, then page. The view receives FindAllBean items.
         */
        void getData(int cateId, int page);

    }
}
