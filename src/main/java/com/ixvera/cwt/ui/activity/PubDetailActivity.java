/*
 * Shows one public news item whose id arrives in the "id" intent extra, and lets the user share
 * it. initData asks the presenter for the detail, and getDetailResult then fills in the title,
 * description, view count and HTML body. Tapping the share icon asks the presenter for a poster.
 * getPoster stores the poster's qrcode and opens the share dialog, and the dialog's choice picks a
 * platform for shareToPlatform, which sends an image through the Umeng share API.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.PubAdDetailBean;
import com.ixvera.cwt.bean.ShareBean;
import com.ixvera.cwt.contract.PubDetailContract;
import com.ixvera.cwt.presenter.PubDetailPresenter;
import com.ixvera.cwt.utils.DialogUtils;
import com.ixvera.cwt.utils.WebViewUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 公共资讯详情
 */
public class PubDetailActivity extends MVPActivity<PubDetailContract.Presenter> implements PubDetailContract.View {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_theme)
    TextView tv_theme;
    @BindView(R.id.tv_view)
    TextView tv_view;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlyt_share;

    /**
     * Set only in getPoster, so it is null until the presenter has answered at least once.
     */
    private String qrcode;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.detail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_public;
    }

    @Override
    protected void initView() {
        super.initView();
        // Shows the share slot in the title bar, which the page's share flow depends on.
        rlyt_share.setVisibility(View.VISIBLE);
        img_share.setImageResource(R.mipmap.fenxiang);
    }

    @Override
    protected void initData() {
        String id = getIntent().getStringExtra("id");
        // The id may be null if the caller did not supply it; it is passed on unchanged.
        presenter.getDetail(id);
    }

    @Override
    protected PubDetailContract.Presenter initPresenter() {
        return new PubDetailPresenter((ctx));
    }

    @Override
    public void getDetailResult(PubAdDetailBean bean) {
        //内容自适应屏幕宽度
        WebSettings webSettings = web_view.getSettings();
        // Single-column layout with a wide viewport and overview mode makes the page scale its
        // content to the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        tv_title.setText(bean.getTitle());
        tv_theme.setText(bean.getDesc());
        // For example, a view count of 42 displays as "阅读量：42".
        tv_view.setText("阅读量：" + bean.getView_num());
        WebViewUtils.webViewLoadContent(ctx, web_view, bean.getContent());
    }

    @Override
    public void getPoster(ShareBean value) {
        qrcode = value.getQrcode();
        // The dialog opens only after the poster data has arrived, so qrcode is already set when a
        // platform is chosen.
        DialogUtils.showShare(ctx, new MyOnShareDialogClickListener());
    }

    @OnClick({R.id.img_share})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                presenter.getPoster();
                break;
            default:
                break;
        }
    }

    private class MyOnShareDialogClickListener implements DialogUtils.OnShareDialogClickListener {
        @Override
        public void onConfirm(int id) {
            // Dialog choices 1, 2 and 3 map to the WEIXIN, WEIXIN_CIRCLE and QQ targets; any other
            // id does nothing.
            switch (id) {
                case 1:
                    shareToPlatform(SHARE_MEDIA.WEIXIN, qrcode);
                    break;
                case 2:

                    shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, qrcode);
                    break;
                case 3:

                    shareToPlatform(SHARE_MEDIA.QQ, qrcode);
                    break;
            }
        }
    }

    public void shareToPlatform(SHARE_MEDIA share_media, String url) {
        // The image address is a fixed prefix joined with the qrcode value, and the same image
        // serves as its own thumbnail.
        UMImage image = new UMImage(ctx, "http://share.example" + url);//图片
        image.setTitle(ctx.getResources().getString(R.string.app_name));
        image.setThumb(image);
        // Each outcome of the share shows a short toast; onStart does nothing.
        new ShareAction(ctx).setPlatform(share_media).withMedia(image).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Toast.makeText(ctx, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(ctx, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(ctx, "分享取消", Toast.LENGTH_SHORT).show();
            }
        }).share();
    }
}
