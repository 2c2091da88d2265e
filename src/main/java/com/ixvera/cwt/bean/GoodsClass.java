/*
 * Read-only id and name pair, both kept as String, for one goods class.
 */
package com.ixvera.cwt.bean;

public class GoodsClass {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
