/*
 * Declares four Presenter requests, each with a View callback: getCodeResult carries no payload,
 * registerResult receives a LoginResponse, getLevelList a list, and getUserProResult a url String.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.LevelBean;
import com.ixvera.cwt.bean.LoginResponse;

import java.util.List;

public interface RegContract {

    interface View extends MVPContract.View {

        void getCodeResult();
        void registerResult(LoginResponse userInfo);
        void getLevelList(List<LevelBean> list);
        void getUserProResult(String url);
    }

    interface Presenter extends MVPContract.Presenter<RegContract.View> {
        void getVerificationCode(String phone);

        void register(String phone,String code,String password);
        void getLevel();
        void getUserPro();
    }
}
