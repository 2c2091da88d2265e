/*
 * Holds only the new order's number, as a read-only String.
 */
package com.ixvera.cwt.bean;

/**
 * An order just made.
 */
public class OrderBean {

    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
