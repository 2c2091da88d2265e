/*
 * Read-only entry of an ad list: id, cover, create time, title and view count, all Strings.
 */
package com.ixvera.cwt.bean;

public class PubAdBean {

    private String aid;
    private String cover;
    private String create_time;
    private String title;
    /**
     * A String, so parse it before any comparison.
     */
    private String view_num;

    public String getAid() {
        return aid;
    }

    public String getCover() {
        return cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTitle() {
        return title;
    }

    public String getView_num() {
        return view_num;
    }
}
