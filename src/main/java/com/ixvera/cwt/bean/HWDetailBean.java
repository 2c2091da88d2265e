/*
 * Read-only detail of one homework entry: course, subject and real name, text content, a comment,
 * the create time and a list of strings under homework.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class HWDetailBean {

    private String comment;
    private String content;
    private String course_name;
    private String create_time;
    /**
     * Holds several strings in one list; null when left unset, so check before looping.
     */
    private List<String> homework;
    private String homework_make;
    private String homework_name;
    /**
     * An int flag; left unset it reads as 0, so a missing value can't be told apart from an
     * explicit 0.
     */
    private int is_correct;
    private String real_name;
    private String subjects_name;

    public String getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<String> getHomework() {
        return homework;
    }

    public String getHomework_make() {
        return homework_make;
    }

    public String getHomework_name() {
        return homework_name;
    }

    public int getIs_correct() {
        return is_correct;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getSubjects_name() {
        return subjects_name;
    }
}
