/*
 * Read-only strings for one video entry: cate_name, icon, tag, title, user_name, video_url and
 * view_num.
 */
package com.ixvera.cwt.bean;

public class ColorfulVideo {

    private String cate_name;
    private String icon;
    private String tag;
    private String title;
    private String user_name;
    private String video_url;
    /**
     * view_num is a String, not a number, so any arithmetic on it needs parsing first.
     */
    private String view_num;

    public String getCate_name() {
        return cate_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getView_num() {
        return view_num;
    }
}
