/*
 * One course in a list, with all fields as read-only strings, including aid, price and sign_up.
 */
package com.ixvera.cwt.bean;

public class CourseBean {

    /**
     * aid is a String here, while ClassifyBean and DetailBean use int, so ids compared across them
     * need conversion.
     */
    private String aid;
    private String c_name;
    private String thumb_image;
    private String teacher_name;
    private String tags;
    private String price;
    private String sign_up;

    public String getAid() {
        return aid;
    }

    public String getC_name() {
        return c_name;
    }

    public String getThumb_image() {
        return thumb_image;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTags() {
        return tags;
    }

    public String getPrice() {
        return price;
    }

    public String getSign_up() {
        return sign_up;
    }
}
