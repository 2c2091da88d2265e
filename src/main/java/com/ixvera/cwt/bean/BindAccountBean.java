/*
 * Read-only record of one bound account, with its type, real name and QR code address.
 */
package com.ixvera.cwt.bean;

/**
 * A bound withdrawal account: type 1 WeChat, 2 Alipay, with the payment QR code's address.
 */
public class BindAccountBean {

    /**
     * Kept as a String, so compare it with "1" or "2" rather than as a number.
     */
    private String account_type;
    private String true_name;
    private String qrcode;

    public String getAccount_type() {
        return account_type;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getQrcode() {
        return qrcode;
    }
}
