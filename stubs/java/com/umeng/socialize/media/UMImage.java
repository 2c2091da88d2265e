// Stand-in for the Umeng share SDK's com.umeng.socialize.media.UMImage (not served): an image to share, from a URL
// or from bytes; its URL is kept, its title and thumbnail are taken (the share stand-in shows none).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, byte[] bytes) {
        // The bytes are dropped, so toUrl gives null.
        this.url = null;
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public String toUrl() {
        return url;
    }
}
