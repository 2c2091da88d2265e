/*
 * Holds a single read-only qrcode String and nothing else.
 */
package com.ixvera.cwt.bean;

public class ShareBean {

    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }
}
