package com.ixvera.commoncore.utils;

public class StringUtils {

    public static boolean isEmpty(String s) {
        // Trims first, so a whitespace-only string such as "  " counts as empty.
        return s == null || s.trim().length() == 0;
    }
}
