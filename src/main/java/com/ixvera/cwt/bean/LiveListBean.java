/*
 * Read-only entry of a live list: id, tag, thumbnail, title, user name and user count, all
 * Strings.
 */
package com.ixvera.cwt.bean;

public class LiveListBean {

    private String aid;
    private String tag;
    private String thumb;
    private String title;
    /**
     * user_count is text, so compare or sort it only after a parse.
     */
    private String user_count;
    private String user_name;

    public String getAid() {
        return aid;
    }

    public String getTag() {
        return tag;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_count() {
        return user_count;
    }

    public String getUser_name() {
        return user_name;
    }
}
