package com.ixvera.cwt.bean;

public class MsgSysBean {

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
