/*
 * Gives all callers one shared Gson, created once at class load.
 */
package com.ixvera.cwt.utils;

import com.google.gson.Gson;

public class GsonUtils {

    private static final Gson gson = new Gson();

    public static Gson getInstance() {
        return gson;
    }
}
