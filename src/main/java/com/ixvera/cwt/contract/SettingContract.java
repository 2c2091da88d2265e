package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.UserInfo;

public interface SettingContract {

    interface View extends MVPContract.View {

        /**
         * Both page addresses arrive as plain Strings, unlike getUserInfo, which receives a bean.
         */
        void getUserResult(String url);

        void getUserInfo(UserInfo bean);
        void getUserPrivacyResult(String url);

    }

    interface Presenter extends MVPContract.Presenter<SettingContract.View> {
        void getUserInfo();

        void getUserPro();

        void getUserPrivacyPro();


    }
}
