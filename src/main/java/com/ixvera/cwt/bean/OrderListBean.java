package com.ixvera.cwt.bean;

import java.util.List;

public class OrderListBean {

    private List<GoodsBean> goods;
    private String order_sn;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public static class GoodsBean {

        private String goods_money;

        public String getGoods_money() {
            return goods_money;
        }
    }
}
