/*
 * getData takes an int id. previewPaySucc has an empty default body, so a view that never handles
 * it need not override it.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.DetailBean;

public interface DetailContract {
    interface View extends MVPContract.View {
        void onSuccess(DetailBean bean);

        default void previewPaySucc(String orderCode) {
        }

        void onFail(String err);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getData(int id);

    }
}
