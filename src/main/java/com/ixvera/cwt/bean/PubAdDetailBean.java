/*
 * Read-only detail of one ad: title, desc, content and view count, all Strings and with no id.
 */
package com.ixvera.cwt.bean;

public class PubAdDetailBean {

    private String content;
    private String desc;
    private String title;
    private String view_num;

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getView_num() {
        return view_num;
    }
}
