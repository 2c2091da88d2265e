/*
 * Both id and title are Strings exposed by getters only.
 */
package com.ixvera.cwt.bean;

// One help article in the help centre list.
public class HelpBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
