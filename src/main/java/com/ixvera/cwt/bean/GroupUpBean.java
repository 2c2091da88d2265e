/*
 * Read-only aid and course_name pair for one course.
 */
package com.ixvera.cwt.bean;

public class GroupUpBean {

    private String aid;
    private String course_name;

    public String getAid() {
        return aid;
    }

    public String getCourse_name() {
        return course_name;
    }
}
