/*
 * Help-detail screen. It reads the "id" string extra from the launching intent and asks the
 * presenter for that help item. The returned title goes to tv_title, and the body is loaded into
 * the WebView through WebViewUtils.
 */
package com.ixvera.cwt.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.HelpDetail;
import com.ixvera.cwt.contract.HelpCenterDetailContract;
import com.ixvera.cwt.presenter.HelpCenterDetailPresenter;
import com.ixvera.cwt.utils.WebViewUtils;

/**
 * desc   : 帮助详情
 */
public class HelpCenterDetailActivity extends MVPActivity<HelpCenterDetailContract.Presenter> implements HelpCenterDetailContract.View {
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.help_detail_text);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

        // The request depends entirely on the id supplied by the caller that started this screen.
        presenter.getHelpText(getId());
    }

    /**
     * @see 获取id
     */
    private String getId() {
        // getStringExtra returns null when the intent has no "id" extra, and that null is passed
        // on to the presenter as it is.
        return getIntent().getStringExtra("id");
    }

    @Override
    protected HelpCenterDetailContract.Presenter initPresenter() {
        return new HelpCenterDetailPresenter(ctx);
    }

    @Override
    public void getHelpResult(HelpDetail data) {
        tv_title.setText(data.getTitle());
        // The body is handed to WebViewUtils to render in the WebView, not put into a TextView.
        WebViewUtils.webViewLoadContent(ctx,web_view,data.getBody());
    }
}
