/*
 * Declares order-list, cancel-reason, take, delete and cancel requests on the Presenter, matched
 * by View callbacks that receive lists, Strings or nothing.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.CancelOrderReason;
import com.ixvera.cwt.bean.OrderListBean;

import java.util.List;

public interface MyOrderContract {

    interface View extends MVPContract.View {
        void getOrderListSucc(List<OrderListBean> list);
        void getCancelReasonResult(List<CancelOrderReason> list);
        /**
         * Default with an empty body, so a View may omit it and the call then does nothing.
         */
        default void getOrderTake(String result){};
        default void getOrderDel(String result){};

        void cancelOrderSucc();

    }

    interface Presenter extends MVPContract.Presenter<MyOrderContract.View> {

        void getOrderList(int page,String type);
        void getCancelReason();
        void getOrderTake(String orderId);
        void getOrderDel(String orderId);

        void cancelOrder(String orderId,String reason);
    }
}
