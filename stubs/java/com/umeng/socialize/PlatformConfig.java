// Stand-in for the Umeng share SDK's com.umeng.socialize.PlatformConfig (not served): takes the WeChat keys the
// app registers; the share stand-in shares nothing, so nothing reads them.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }
}
