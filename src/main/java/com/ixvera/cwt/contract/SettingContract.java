package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.UserInfo;

public interface SettingContract {

    interface View extends MVPContract.View {

        /**
         * Both texts arrive as plain Strings, unlike getUserInfo, which receives a bean.
         */
        void getUserResult(String content);

        void getUserInfo(UserInfo bean);
        void getUserPrivacyResult(String content);

    }

    interface Presenter extends MVPContract.Presenter<SettingContract.View> {
        void getUserInfo();

        void getUserPro();

        void getUserPrivacyPro();


    }
}
