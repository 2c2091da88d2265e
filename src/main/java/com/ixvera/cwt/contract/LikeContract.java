/*
 * getData takes page before like, both ints, and the view receives FindAllBean items or an error
 * string.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.FindAllBean;

import java.util.List;

public interface LikeContract {
    interface View extends MVPContract.View {
        void onSuccess(List<FindAllBean> list);

        void onFail(String err);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getData(int page,int like);

    }
}
