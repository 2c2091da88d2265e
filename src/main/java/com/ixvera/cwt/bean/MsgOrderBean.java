/*
 * Holds one page of order messages; each DataBean carries title, content, cover image, create time
 * and the express company name and number, all read-only Strings.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class MsgOrderBean {

    // One page of messages; missing past the end.
    private List<DataBean> data;

    /**
     * A paging caller can stop when this returns null or an empty list.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String cover;
        private String create_time;
        private String express_name;
        private String express_no;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_no() {
            return express_no;
        }

        public String getTitle() {
            return title;
        }
    }
}
