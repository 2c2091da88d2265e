/*
 * Wraps one list of banner strings, with a getter only.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class BottomBean {

    private List<String> banner;

    public List<String> getBanner() {
        return banner;
    }
}
