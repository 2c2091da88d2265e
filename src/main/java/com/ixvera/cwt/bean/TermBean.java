/*
 * Read-only pair of id and term text, both Strings, for one term choice.
 */
package com.ixvera.cwt.bean;

public class TermBean {

    private String id;
    private String term;

    public String getId() {
        return id;
    }

    public String getTerm() {
        return term;
    }
}
