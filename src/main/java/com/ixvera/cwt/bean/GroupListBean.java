/*
 * Holds only a nested ListBean type with one read-only label_name; the outer class has no fields.
 */
package com.ixvera.cwt.bean;

public class GroupListBean {

    public static class ListBean {

        private String label_name;

        public String getLabel_name() {
            return label_name;
        }
    }
}
