/*
 * Data holder whose id and path are read-only here; selector is the only field callers can change.
 */
package com.ixvera.cwt.utils;

public class SysHeaderBean {

    private String id;
    private String path;
    private int selector;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getSelector() {
        return selector;
    }

    public void setSelector(int selector) {
        this.selector = selector;
    }
}
