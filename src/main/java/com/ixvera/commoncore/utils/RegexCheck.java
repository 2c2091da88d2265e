package com.ixvera.commoncore.utils;

public class RegexCheck {

    /**
     * A mainland mobile number: 11 digits starting 13-19.
     */
    public static boolean isChinaPhoneLegal(String phone) {
        // Null yields false; matches() needs the whole string to fit the pattern, so a 12-digit
        // string fails.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }
}
