/*
 * First step of closing the account: shows the log-off agreement, which the presenter fetches as
 * HTML, and on tv_next opens LogOffActivity and closes itself.
 */
package com.ixvera.cwt.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.contract.LogOffPreContract;
import com.ixvera.cwt.presenter.LogOffPrePresenter;
import com.ixvera.cwt.utils.OpenActivity;

/**
 * 注销账号, first step: the log-off agreement; agreeing leads to the code step (LogOffActivity).
 */
public class LogOffPreActivity extends MVPActivity<LogOffPreContract.Presenter> implements LogOffPreContract.View {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected String getActTitle() {
        return "注销账号";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_off_pre;
    }

    @Override
    protected LogOffPreContract.Presenter initPresenter() {
        return new LogOffPrePresenter(ctx);
    }

    @Override
    protected void initData() {
        // Fetched once when the screen opens; getProResult shows it.
        presenter.getPro();
    }

    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                OpenActivity.openAct(ctx, LogOffActivity.class);
                // Finishing here means Back from the code step skips the agreement.
                finish();
                break;
        }
    }

    @Override
    public void getProResult(String content) {
        // A null answer is shown as empty text. Compact mode separates block elements with single
        // line breaks.
        tvContent.setText(Html.fromHtml(content == null ? "" : content, Html.FROM_HTML_MODE_COMPACT));
    }
}
