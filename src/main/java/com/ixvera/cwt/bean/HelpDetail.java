/*
 * Read-only title and body strings for one help detail page.
 */
package com.ixvera.cwt.bean;

public class HelpDetail {

    private String body;
    private String title;

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }
}
