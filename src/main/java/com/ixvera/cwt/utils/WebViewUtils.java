/*
 * Two WebView helpers: one wraps an HTML fragment in a page scaled to the screen and loads it, and
 * the other opens the web page screen on a URL.
 */
package com.ixvera.cwt.utils;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

public class WebViewUtils {

    /**
     * Shows HTML content, with images scaled to the screen width.
     */
    public static void webViewLoadContent(Context context, WebView webView, String html) {
        // Null content gives an empty body rather than the text "null".
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
        // With a null base URL, relative links and image paths in the fragment don't resolve.
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    public static void openWv(String url, Activity activity, String title) {
        // Empty content is passed so that the screen uses the URL.
        OpenActivity.OpenWebViewAct(activity, url, "", title);
    }
}
