/*
 * Read-only pair of an int id and a title for one feedback type.
 */
package com.ixvera.cwt.bean;

public class FeedBackTypeBean {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
