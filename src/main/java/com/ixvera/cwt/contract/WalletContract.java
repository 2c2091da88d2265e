/*
 * Fetches user info and a balance page filtered by a month String, delivering a UserInfo and a
 * WalletBean to matching View callbacks.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.UserInfo;
import com.ixvera.cwt.bean.WalletBean;

public interface WalletContract {

    interface View extends MVPContract.View {
        void getUserInfo(UserInfo userInfo);

        void getBalanceResult(WalletBean walletBean);
    }

    interface Presenter extends MVPContract.Presenter<WalletContract.View> {
        void getUserInfo();
        void getBalance(int pageNum,String month);


    }
}
