/*
 * Fetches a detail bean by String id and a poster; getPoster on the View has an empty default
 * body, so overriding it is optional.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.PubAdDetailBean;
import com.ixvera.cwt.bean.ShareBean;

public interface PubDetailContract {

    interface View extends MVPContract.View {
        void getDetailResult(PubAdDetailBean bean);
        default void getPoster(ShareBean shareBean){};

    }

    interface Presenter extends MVPContract.Presenter<PubDetailContract.View> {

        void getDetail(String id);
        void getPoster();
    }
}
