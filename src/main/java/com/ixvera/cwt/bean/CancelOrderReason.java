/*
 * A reason name with a select flag; select is the only field with a setter.
 */
package com.ixvera.cwt.bean;

public class CancelOrderReason {

    private String name;
    private int select;

    public String getName() {
        return name;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
