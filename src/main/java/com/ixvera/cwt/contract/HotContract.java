/*
 * getData takes cata_id before page, both ints; results arrive as ClassifyBean items, as in
 * ClassifyContract.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.ClassifyBean;

import java.util.List;

public interface HotContract {
    interface View extends MVPContract.View {
        void onSuccess(List<ClassifyBean> list);

        void onFail(String err);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getData(int cata_id,int page);

    }
}
