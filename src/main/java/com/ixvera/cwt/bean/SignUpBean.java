/*
 * Read-only order number and order money, both Strings, so the money needs a parse before any
 * math.
 */
package com.ixvera.cwt.bean;

public class SignUpBean {

    private String order_money;
    private String order_no;

    public String getOrder_money() {
        return order_money;
    }

    public String getOrder_no() {
        return order_no;
    }
}
