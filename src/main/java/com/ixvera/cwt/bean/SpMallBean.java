/*
 * Has the same id, title, intro, image, score and stock as SpMallItemBean, with content and
 * is_collect added; it doesn't extend that class, so the shared getters are separate copies.
 */
package com.ixvera.cwt.bean;

/**
 * Goods detail: the list fields plus the detail html and whether the user has collected it.
 */
public class SpMallBean {

    private int id;
    private String title;
    private String intro;
    private String img;
    private int score;
    /**
     * score and stock are ints and read as 0 when left unset.
     */
    private int stock;
    private String content;
    /**
     * An int flag that reads as 0 when left unset.
     */
    private int is_collect;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getImg() {
        return img;
    }

    public int getScore() {
        return score;
    }

    public int getStock() {
        return stock;
    }

    public String getContent() {
        return content;
    }

    public int getIs_collect() {
        return is_collect;
    }
}
