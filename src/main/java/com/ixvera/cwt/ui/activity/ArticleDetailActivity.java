/*
 * Loads one page into a WebView, either a URL or inline HTML, and sets the title from the intent
 * extras.
 */
package com.ixvera.cwt.ui.activity;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.base.BaseActivity;
import com.ixvera.cwt.utils.WebViewUtils;

/**
 * Web page screen: opens the "fileUrl" extra when set, else shows the HTML of the "content" extra.
 * The title comes from the "title" extra.
 */
public class ArticleDetailActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected String getActTitle() {
        String title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to 文件详情.
        return TextUtils.isEmpty(title) ? "文件详情" : title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        // Page scripts are allowed to run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("fileUrl");
        // A non-empty fileUrl wins even when content is also set; content is used only when the
        // URL is null or empty.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            WebViewUtils.webViewLoadContent(ctx, webView, getIntent().getStringExtra("content"));
        }
    }
}
