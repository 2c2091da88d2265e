/*
 * Mutable holder of one String key, with both getter and setter.
 */
package com.ixvera.cwt.bean;

public class KeyBean {

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
