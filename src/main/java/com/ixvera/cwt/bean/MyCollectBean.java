/*
 * Wraps a list of collected items; each DataBean has aid, collect id, image, price, title and
 * intro as Strings, plus a select int.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class MyCollectBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String aid;
        /**
         * Both aid and collect_id are kept, so each item has two separate ids.
         */
        private String collect_id;
        private String collect_img;
        /**
         * collect_price is a String, so any total needs a parse first.
         */
        private String collect_price;
        private String collect_title;
        private String intro;
        /**
         * The only mutable field, set through setSelect; it reads as 0 until set.
         */
        private int select;

        public String getAid() {
            return aid;
        }

        public String getCollect_id() {
            return collect_id;
        }

        public String getCollect_img() {
            return collect_img;
        }

        public String getCollect_price() {
            return collect_price;
        }

        public String getCollect_title() {
            return collect_title;
        }

        public String getIntro() {
            return intro;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }
}
