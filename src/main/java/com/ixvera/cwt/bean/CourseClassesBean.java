/*
 * One course category: a String aid and its cate_name.
 */
package com.ixvera.cwt.bean;

public class CourseClassesBean {

    private String aid;
    private String cate_name;

    public String getAid() {
        return aid;
    }

    public String getCate_name() {
        return cate_name;
    }
}
