/*
 * Detail of one course as read-only fields: the name, the teacher and author text, the content
 * image, the open time, the price, sign_up and the is_buy flag.
 */
package com.ixvera.cwt.bean;

public class DetailBean {

    /**
     * aid is an int here, while CourseBean and CourseDetailBean keep it as a String.
     */
    private int aid;
    private String author_detail;
    private String c_name;
    private String content_image;
    private String course_detail;
    /**
     * This is an int flag, so a missing value reads as 0.
     */
    private int is_buy;
    private String open_time;
    private String price;
    private String sign_up;
    private String teacher_name;

    public int getAid() {
        return aid;
    }

    public String getAuthor_detail() {
        return author_detail;
    }

    public String getC_name() {
        return c_name;
    }

    public String getContent_image() {
        return content_image;
    }

    public String getCourse_detail() {
        return course_detail;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getPrice() {
        return price;
    }

    public String getSign_up() {
        return sign_up;
    }

    public String getTeacher_name() {
        return teacher_name;
    }
}
