/*
 * Wraps a list of grades, each a read-only aid and grade_name pair.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class GradeBean {

    /**
     * Null when left unset, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String aid;
        private String grade_name;

        public String getAid() {
            return aid;
        }

        public String getGrade_name() {
            return grade_name;
        }
    }
}
