/*
 * Shows a toast from anywhere, using the context held in BaseApplication.
 */
package com.ixvera.cwt.utils;

import android.widget.Toast;

public class IToast {

    public static void show(String msg, int duration) {
        Toast.makeText(BaseApplication.context, msg, duration).show();
    }
}
