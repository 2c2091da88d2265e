/*
 * submit takes money and payType as Strings; the View must handle getSubmitResult, while both pay
 * callbacks default to doing nothing.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.WxBean;

public interface RechargeContract {

    interface View extends MVPContract.View {

        void getSubmitResult(String orderId);

        default void getPayWx(WxBean wxBean){};

        default void getPayALI(String result){};
    }

    interface Presenter extends MVPContract.Presenter<RechargeContract.View> {
        void submit(String money,String payType);
    }
}
