/*
 * Converts dp to pixels by delegating to ScreenUtils.dip2px, with its rounding.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return ScreenUtils.dip2px(context, dp);
    }
}
