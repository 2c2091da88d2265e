/*
 * Wraps a list of entries, each a read-only aid and name pair.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class GroupBean {

    /**
     * Null when left unset; callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String aid;
        private String name;

        public String getAid() {
            return aid;
        }

        public String getName() {
            return name;
        }
    }
}
