/*
 * Reads order number, status, money, points, create time, consignee, mobile and address, with
 * goods typed as OrderListBean.GoodsBean so list and detail share one goods type.
 */
package com.ixvera.cwt.bean;

import java.util.List;

/**
 * One order with its shipping address; status as in OrderListBean.
 */
public class OrderDetailBean {

    private String order_sn;
    /**
     * Status 0 to 4 as listed on OrderListBean; an int left unset reads as 0, the same as the
     * first status.
     */
    private int status;
    /**
     * A String, unlike the int order_score beside it, so showing or summing it needs a parse.
     */
    private String order_money;
    /**
     * Points a points-mall exchange took; 0 for an order paid in money.
     */
    private int order_score;
    private String create_time;
    private String consignee;
    private String mobile;
    private String address;
    private List<OrderListBean.GoodsBean> goods;

    public String getOrder_sn() {
        return order_sn;
    }

    public int getStatus() {
        return status;
    }

    public String getOrder_money() {
        return order_money;
    }

    public int getOrder_score() {
        return order_score;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public List<OrderListBean.GoodsBean> getGoods() {
        return goods;
    }
}
