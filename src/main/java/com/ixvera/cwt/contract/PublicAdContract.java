package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.PubAdBean;

import java.util.List;

public interface PublicAdContract {

    interface View extends MVPContract.View {

        void getPublicAd(List<PubAdBean> list);
    }

    interface Presenter extends MVPContract.Presenter<PublicAdContract.View> {
        /**
         * Filtered by type; the list is delivered to getPublicAd.
         */
        void publicAd(int type);
    }
}
