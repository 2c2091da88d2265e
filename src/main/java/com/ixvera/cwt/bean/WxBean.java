/*
 * A read-only holder for one field; it has only a getter and no setter.
 */
package com.ixvera.cwt.bean;

/**
 * The server's answer for starting a WeChat payment; its prepay id names the order to the SDK.
 */
public class WxBean {

    private String prepayid;

    public String getPrepayid() {
        return prepayid;
    }
}
