/*
 * Holds three read-only string lists: hots, lables and teacher_names.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class SearchLabelBean {

    private List<String> hots;
    /**
     * Each list is null when left unset; check each one on its own.
     */
    private List<String> lables;
    private List<String> teacher_names;

    public List<String> getHots() {
        return hots;
    }

    public List<String> getLables() {
        return lables;
    }

    public List<String> getTeacher_names() {
        return teacher_names;
    }
}
