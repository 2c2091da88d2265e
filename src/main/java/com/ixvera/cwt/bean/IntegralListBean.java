/*
 * Wraps a list of points changes, each with a title, a signed score string and a create time.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class IntegralListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One points change; score carries its sign, e.g. "+5" or "-100".
     */
    public static class DataBean {

        private String title;
        /**
         * A String, so a sum needs a parse first: "+5" and "-100" give 5 and -100 with
         * Integer.parseInt.
         */
        private String score;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getScore() {
            return score;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
