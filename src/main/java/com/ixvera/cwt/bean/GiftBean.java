/*
 * One gift with its id, name and thumbnail, all read-only, plus a select int that callers may
 * change.
 */
package com.ixvera.cwt.bean;

public class GiftBean {

    private String aid;
    private String gift_name;
    /**
     * The only field with a setter; as an int it reads as 0 until set.
     */
    private int select;
    private String thumb;

    public String getAid() {
        return aid;
    }

    public String getGift_name() {
        return gift_name;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getThumb() {
        return thumb;
    }
}
