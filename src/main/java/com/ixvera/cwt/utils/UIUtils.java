/*
 * Static shortcuts that inflate layouts, resolve strings, colors and drawables, and show short
 * toasts, all through the shared BaseApplication.context instead of a caller-supplied context.
 */
package com.ixvera.cwt.utils;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public class UIUtils {
    public static View inflate(int layoutId) {
        // With a null root, the layout's top-level layout_* attributes are ignored; the params
        // come from whatever parent the view is later added to.
        return LayoutInflater.from(BaseApplication.context).inflate(layoutId, null);
    }

    public static String getString(int strId) {
        return BaseApplication.context.getString(strId);
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(BaseApplication.context, colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(BaseApplication.context, drawableId);
    }

    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int msgId) {
        Toast.makeText(BaseApplication.context, msgId, Toast.LENGTH_SHORT).show();
    }
}
