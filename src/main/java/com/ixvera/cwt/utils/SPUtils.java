/*
 * Thin wrapper over one private preferences file: put picks the typed setter from the value's
 * class and get picks the getter from the default's class, so a key must be read with a default of
 * the type it was written with.
 */
package com.ixvera.cwt.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's shared preferences; get returns the stored value in the type of the default.
 */
public class SPUtils {

    private static final String FILE_NAME = "cwt_sp";
    private static final SPUtils instance = new SPUtils();

    public static SPUtils getInstance() {
        return instance;
    }

    public void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Anything else is stored as text: a Long 5 becomes "5" and null becomes "null", and
            // both are read back with a String default.
            editor.putString(key, String.valueOf(value));
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    public Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        // A null default also lands here, and null is returned when the key is missing.
        return sp.getString(key, (String) defaultValue);
    }
}
