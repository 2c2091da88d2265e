/*
 * One courseware entry: aid, title, thumb and create_time, all kept as strings, with getters only.
 */
package com.ixvera.cwt.bean;

public class CourseWareListBean {

    private String aid;
    private String title;
    private String thumb;
    private String create_time;

    public String getAid() {
        return aid;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCreate_time() {
        return create_time;
    }
}
