/*
 * Starts screens by class, with optional extras; OpenWebViewAct builds the bundle for
 * ArticleDetailActivity.
 */
package com.ixvera.cwt.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.cwt.ui.activity.ArticleDetailActivity;

public class OpenActivity {

    public static void openAct(Context context, Class<?> cls) {
        openAct(context, cls, null);
    }

    public static void openAct(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // No FLAG_ACTIVITY_NEW_TASK is added here, so pass an Activity; Android refuses to start
        // an activity this way from most other contexts.
        context.startActivity(intent);
    }

    /**
     * Opens the web page screen on a URL, or on HTML content when the URL is empty.
     */
    public static void OpenWebViewAct(Context context, String url, String content, String title) {
        Bundle bundle = new Bundle();
        // All three keys are always put, even when their values are empty or null; the receiving
        // screen chooses between the URL and the content.
        bundle.putString("fileUrl", url);
        bundle.putString("content", content);
        bundle.putString("title", title);
        openAct(context, ArticleDetailActivity.class, bundle);
    }
}
