package com.ixvera.cwt.bean;

public class SpMallItemBean {

    private int id;

    public int getId() {
        return id;
    }
}
