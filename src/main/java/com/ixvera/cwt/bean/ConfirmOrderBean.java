/*
 * Read-only data for confirming an exchange: the goods, the points figures and a nested
 * AddressBean.
 */
package com.ixvera.cwt.bean;

/**
 * The exchange to confirm: the goods, the points it takes, the user's points and default address (null when none).
 */
public class ConfirmOrderBean {

    private int goods_id;
    private String goods_name;
    private String goods_img;
    /**
     * The points and count fields are ints, so any that the response leaves out read as 0.
     */
    private int score;
    private int num;
    private int total_score;
    private int my_score;
    private AddressBean address;

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public int getScore() {
        return score;
    }

    public int getNum() {
        return num;
    }

    public int getTotal_score() {
        return total_score;
    }

    public int getMy_score() {
        return my_score;
    }

    public AddressBean getAddress() {
        return address;
    }
}
