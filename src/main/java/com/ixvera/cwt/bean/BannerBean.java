/*
 * Read-only pair of strings for one banner: href and thumb.
 */
package com.ixvera.cwt.bean;

public class BannerBean {

    private String href;
    private String thumb;

    public String getHref() {
        return href;
    }

    public String getThumb() {
        return thumb;
    }
}
