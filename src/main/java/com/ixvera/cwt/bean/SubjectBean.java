/*
 * Pairs an aid string with subjects_name through plain accessors; both are null until set, and
 * nothing ties them together.
 */
package com.ixvera.cwt.bean;

public class SubjectBean {

    private String aid;
    private String subjects_name;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getSubjects_name() {
        return subjects_name;
    }

    public void setSubjects_name(String subjects_name) {
        this.subjects_name = subjects_name;
    }
}
