package com.ixvera.cwt.bean;

import java.util.List;

/**
 * One order with its shipping address; status as in OrderListBean.
 */
public class OrderDetailBean {

    private String order_sn;
    private int status;
    private String order_money;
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
