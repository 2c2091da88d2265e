/*
 * Holds one page of system messages, each a read-only title, content and create time.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class MsgSysBean {

    // One page of messages; missing past the end.
    private List<DataBean> data;

    /**
     * A request past the last page gets null here, so check before use.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String create_time;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }
    }
}
