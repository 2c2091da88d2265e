/*
 * Read-only url, user name and head image, all Strings, for one live detail.
 */
package com.ixvera.cwt.bean;

public class LiveDetailBean {

    private String head_img;
    private String url;
    private String user_name;

    public String getHead_img() {
        return head_img;
    }

    public String getUrl() {
        return url;
    }

    public String getUser_name() {
        return user_name;
    }
}
