package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.UserInfo;

public interface SettingContract {

    interface View extends MVPContract.View {

        /**
         * result1 and result2 arrive as plain Strings, unlike getUserInfo, which receives a bean.
         */
        void getUserResult(String result1);

        void getUserInfo(UserInfo bean);
        void getUserPrivacyResult(String result2);

    }

    interface Presenter extends MVPContract.Presenter<SettingContract.View> {
        void getUserInfo();

        void getUserPro();

        void getUserPrivacyPro();


    }
}
