/*
 * Wraps a list of course entries; each DataBean gives id, name, open time, paid money, teacher
 * name and tag and a thumbnail image, plus an int type.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class MyCourseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String aid;
        private String c_name;
        private String open_time;
        /**
         * pay_money is a String, so sums need a parse first, e.g. "9.90" gives 9.9 with
         * Double.parseDouble.
         */
        private String pay_money;
        private String teacher_name;
        private String teacher_tag;
        private String thumb_image;
        /**
         * Reads as 0 when left unset.
         */
        private int type;

        public String getAid() {
            return aid;
        }

        public String getC_name() {
            return c_name;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTeacher_tag() {
            return teacher_tag;
        }

        public String getThumb_image() {
            return thumb_image;
        }

        public int getType() {
            return type;
        }
    }
}
