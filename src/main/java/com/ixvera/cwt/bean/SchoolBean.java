/*
 * Wraps a list of schools, each a read-only aid and school_name pair.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class SchoolBean {

    /**
     * Null when left unset, so check it before looping.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String aid;
        private String school_name;

        public String getAid() {
            return aid;
        }

        public String getSchool_name() {
            return school_name;
        }
    }
}
