package com.ixvera.cwt.bean;

public class CourseBean {

    private String aid;

    public String getAid() {
        return aid;
    }
}
