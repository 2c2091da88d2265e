/*
 * OrderMsgBean has no fields, so it only tells whether an order message is present.
 */
package com.ixvera.cwt.bean;

// Message centre: the latest order message (null when there is none).
public class MsgBean {

    private OrderMsgBean order_msg;

    public OrderMsgBean getOrder_msg() {
        return order_msg;
    }

    public static class OrderMsgBean {
    }
}
