/*
 * The View has one abstract callback, onFail, and six defaults with empty bodies, so an
 * implementer must handle failure but may override only the results it needs; the Presenter
 * exposes a single getData(int, int).
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.ConfirmOrderBean;
import com.ixvera.cwt.bean.OrderBean;
import com.ixvera.cwt.bean.WxBean;

public interface OrderContract {

    interface View extends MVPContract.View {
        default void onSuccess(ConfirmOrderBean bean){}
        ;
        void onFail(String msg);

        default void getOrder(OrderBean orderBean){};

        default void getPayWx(WxBean wxBean){};

        default void getPayALI(String result){};

        default void getPayBalance(String result){};
        default void previewPaySucc(String orderSn){};
    }

    interface Presenter extends MVPContract.Presenter<OrderContract.View> {

        void getData(int id, int num);

    }
}
