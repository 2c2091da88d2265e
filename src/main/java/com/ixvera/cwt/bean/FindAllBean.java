/*
 * Read-only record of one course entry: an int aid plus text fields for name, open time, price,
 * tags, teacher name and thumbnail.
 */
package com.ixvera.cwt.bean;

public class FindAllBean {

    private int aid;
    private String c_name;
    private String open_time;
    /**
     * Price is kept as a String, so any sum or comparison needs a parse by the caller.
     */
    private String price;
    private String tags;
    private String teacher_name;
    private String thumb;

    public int getAid() {
        return aid;
    }

    public String getC_name() {
        return c_name;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getPrice() {
        return price;
    }

    public String getTags() {
        return tags;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getThumb() {
        return thumb;
    }
}
