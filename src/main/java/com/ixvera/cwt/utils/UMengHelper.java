/*
 * Holds the keys for the UMeng SDK and social sharing. In init, it registers the app with
 * UMConfigure and sets the WeChat credentials for PlatformConfig.
 */
package com.ixvera.cwt.utils;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class UMengHelper {
    public static String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static String CHANNEL_ID = "umeng";
    public static int DEVICE_TYPE = UMConfigure.DEVICE_TYPE_PHONE;
    public static String MESSAGE_SECRET = "";

    public static String WEIXIN_APP_KEY = "YOUR_WEIXIN_APP_ID";
    public static String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
    public static String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    public static String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";

    public static void init(Context context){
        UMConfigure.init(context, APP_KEY, CHANNEL_ID, DEVICE_TYPE, MESSAGE_SECRET);
        // SDK logging is switched on for every build, since nothing here checks a debug flag.
        UMConfigure.setLogEnabled(true);

        PlatformConfig.setWeixin(WEIXIN_APP_KEY, WEIXIN_APP_SECRET);

    }
}
