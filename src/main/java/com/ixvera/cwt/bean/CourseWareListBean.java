package com.ixvera.cwt.bean;

public class CourseWareListBean {

    private String aid;

    public String getAid() {
        return aid;
    }
}
