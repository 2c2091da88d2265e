/*
 * One category: a numeric aid with the category's image and name strings.
 */
package com.ixvera.cwt.bean;

public class ClassifyBean {

    private int aid;
    private String cate_img;
    private String cate_name;

    public int getAid() {
        return aid;
    }

    public String getCate_img() {
        return cate_img;
    }

    public String getCate_name() {
        return cate_name;
    }
}
