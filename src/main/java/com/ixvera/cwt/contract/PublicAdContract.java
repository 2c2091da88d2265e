package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.PubAdBean;

import java.util.List;

public interface PublicAdContract {

    interface View extends MVPContract.View {

        void getPublicAd(List<PubAdBean> list);
    }

    interface Presenter extends MVPContract.Presenter<PublicAdContract.View> {
        /**
         * Paged by pageNum; each page is delivered as a list to getPublicAd.
         */
        void publicAd(int pageNum);
    }
}
