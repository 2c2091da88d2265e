// Stand-in for the Umeng share SDK's com.umeng.socialize.ShareAction (not served). It cannot share: share() calls
// the listener's onStart, then onError with a Throwable saying the share service is a stand-in, and keeps the
// action (platform, media) as the last share, which a test reads with ShareAction.last().
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static ShareAction last;

    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener callback;

    /**
     * The activity is ignored.
     */
    public ShareAction(Activity activity) {
    }

    public static ShareAction last() {
        return last;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    // A UMImage or a UMWeb.
    public Object getMedia() {
        return media;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        last = this;
        // Without a callback the action still becomes last but reports nothing; onResult and
        // onCancel are never called.
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new UnsupportedOperationException(
                    "the share service is a stand-in: nothing was shared to " + platform));
        }
    }
}
