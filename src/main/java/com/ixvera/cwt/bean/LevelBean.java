/*
 * One level entry with id, image and stage name, all read-only, and a selector int that callers
 * can set.
 */
package com.ixvera.cwt.bean;

public class LevelBean {

    private String id;
    private String img;
    /**
     * Reads as 0 until set.
     */
    private int selector;
    private String stage_name;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getSelector() {
        return selector;
    }

    public void setSelector(int selector) {
        this.selector = selector;
    }

    public String getStage_name() {
        return stage_name;
    }
}
