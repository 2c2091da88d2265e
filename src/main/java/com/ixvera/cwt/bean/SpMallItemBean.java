/*
 * Read-only entry of the goods list: int id, score and stock, plus title, intro and image as
 * Strings.
 */
package com.ixvera.cwt.bean;

public class SpMallItemBean {

    private int id;
    private String title;
    private String intro;
    private String img;
    private int score;
    /**
     * An int that reads as 0 when left unset, the same as a real stock of 0.
     */
    private int stock;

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
}
