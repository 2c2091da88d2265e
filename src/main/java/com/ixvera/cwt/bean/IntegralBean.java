package com.ixvera.cwt.bean;

import java.util.List;

public class IntegralBean {

    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {

        private int goods_id;

        public int getGoods_id() {
            return goods_id;
        }
    }
}
