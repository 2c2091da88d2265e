/*
 * Wraps the single is_collect flag, read through its getter.
 */
package com.ixvera.cwt.bean;

/**
 * Answer of a collect toggle: 1 when the item is now collected, 0 when it no longer is.
 */
public class CollectBean {

    private int is_collect;

    public int getIs_collect() {
        return is_collect;
    }
}
