/*
 * Holds the order number, create time and the list of goods in that record; each GoodsBean gives
 * id, name, image, count and points.
 */
package com.ixvera.cwt.bean;

import java.util.List;

/**
 * One exchange record (a goods order of the points mall).
 */
public class IntegralBean {

    private String order_sn;
    private String create_time;
    /**
     * Null when left unset, so check it before looping over the goods.
     */
    private List<GoodsBean> goods;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {

        /**
         * goods_id, goods_num and goods_score are ints that read as 0 when left unset, unlike the
         * String fields of the record.
         */
        private int goods_id;
        private String goods_name;
        private String goods_img;
        private int goods_num;
        private int goods_score;

        public int getGoods_id() {
            return goods_id;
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

        public int getGoods_score() {
            return goods_score;
        }
    }
}
