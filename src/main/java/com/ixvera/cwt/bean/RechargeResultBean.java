/*
 * Holds only the order number of a recharge, as a read-only String.
 */
package com.ixvera.cwt.bean;

public class RechargeResultBean {

    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
