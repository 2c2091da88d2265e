/*
 * Holds one int, resId; unlike the other beans, it has a setter.
 */
package com.ixvera.cwt.bean;

public class CrsBean {

    private int resId;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
