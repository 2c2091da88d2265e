/*
 * Read-only detail of one lecture: the list entry's fields without aid and introduction, plus
 * content and an is_finish flag.
 */
package com.ixvera.cwt.bean;

public class LectureDetailBean {

    private String content;
    /**
     * cost, number and read_num stay Strings here too, so they need a parse before any math.
     */
    private String cost;
    private String create_time;
    /**
     * An int flag that reads as 0 when left unset, like selected and type below.
     */
    private int is_finish;
    private String number;
    private String read_num;
    private int selected;
    private String thumb;
    private String title;
    private int type;

    public String getContent() {
        return content;
    }

    public String getCost() {
        return cost;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public String getNumber() {
        return number;
    }

    public String getRead_num() {
        return read_num;
    }

    public int getSelected() {
        return selected;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
