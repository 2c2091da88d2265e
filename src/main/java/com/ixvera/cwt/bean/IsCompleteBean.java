/*
 * Holds a single int flag, is_perfect, which reads as 0 when left unset.
 */
package com.ixvera.cwt.bean;

public class IsCompleteBean {

    private int is_perfect;

    public int getIs_perfect() {
        return is_perfect;
    }
}
