/*
 * Mirrors MyOrderContract's take, delete, cancel-reason and cancel pairs, but fetches a single
 * OrderDetailBean by type and order id instead of a paged list.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.CancelOrderReason;
import com.ixvera.cwt.bean.OrderDetailBean;

import java.util.List;

public interface OrderDetailContract {

    interface View extends MVPContract.View {

        void getOrderDetailSucc(OrderDetailBean bean);

        void getCancelReasonResult(List<CancelOrderReason> list);

        void cancelOrderSucc();

        /**
         * Empty default bodies let a View ignore take and delete results without overriding them.
         */
        default void getOrderTake(String result){};

        default void getOrderDel(String result){};
    }

    interface Presenter extends MVPContract.Presenter<OrderDetailContract.View> {
        void getOrderDetail(int type,String orderId);

        void getCancelReason();

        void getOrderTake(String orderId);

        void getOrderDel(String id);

        void cancelOrder(String orderId,String reason);
    }
}
