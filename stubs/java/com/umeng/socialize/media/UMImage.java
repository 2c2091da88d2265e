// Stand-in for the Umeng share SDK's com.umeng.socialize.media.UMImage (not served): an image to share, from a URL
// or from bytes, with a title and a thumbnail, kept as given.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;
    private final byte[] bytes;
    private String title;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        this.url = url;
        this.bytes = null;
    }

    public UMImage(Context context, byte[] bytes) {
        this.url = null;
        this.bytes = bytes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public String toUrl() {
        return url;
    }

    public byte[] asBinImage() {
        return bytes;
    }
}
