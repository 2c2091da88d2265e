/*
 * Mutable aid and cate_name pair; unlike most beans here, both fields have setters, so callers may
 * build or change one.
 */
package com.ixvera.cwt.bean;

public class LiveClassesBean {

    private String aid;
    private String cate_name;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }
}
