/*
 * Holds one order's goods list, number, status and create time; each GoodsBean has money, name,
 * image, count and points.
 */
package com.ixvera.cwt.bean;

import java.util.List;

/**
 * An order of the list; status 0 待付款, 1 待发货, 2 待收货, 3 已完成, 4 已取消.
 */
public class OrderListBean {

    private List<GoodsBean> goods;
    private String order_sn;
    /**
     * Left unset, this reads as 0, which is also a real status, so a missing value can't be told
     * apart from it.
     */
    private int status;
    private String create_time;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public static class GoodsBean {

        /**
         * goods_money is a String, so totals need a parse first.
         */
        private String goods_money;
        private String goods_name;
        private String goods_img;
        private int goods_num;
        /**
         * Points per goods of a points-mall exchange; 0 for an order paid in money.
         */
        private int goods_score;

        public String getGoods_money() {
            return goods_money;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public int getGoods_num() {
            return goods_num;
        }

        /**
         * For one line's points, multiply by goods_num, e.g. goods_score 50 and goods_num 2 give
         * 100.
         */
        public int getGoods_score() {
            return goods_score;
        }
    }
}
