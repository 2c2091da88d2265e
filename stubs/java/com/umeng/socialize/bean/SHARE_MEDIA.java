// Stand-in for the Umeng share SDK's com.umeng.socialize.bean.SHARE_MEDIA (not served): the platforms this app
// shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Three of the SDK's many platforms.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ
}
