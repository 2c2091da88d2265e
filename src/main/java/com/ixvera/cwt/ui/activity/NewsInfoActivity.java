/*
 * Shows one lecture's detail page, loaded by the "id" intent extra, and drives sign-up, payment
 * and poster sharing through the presenter. initData requests the lecture, and getLectureSucc
 * stores it in bean and fills the views. A sign-up tap opens a form whose values go to
 * presenter.signUp. signUpSucc then opens a pay dialog whose chosen payType is saved before
 * presenter.paySignUp, so that paySignUpSucc and the registered pay-result listener pick the
 * matching channel. The share icon first asks the presenter for a poster, and its qrcode path is
 * reused when a platform is picked.
 */
package com.ixvera.cwt.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.LectureDetailBean;
import com.ixvera.cwt.bean.ShareBean;
import com.ixvera.cwt.bean.SignUpBean;
import com.ixvera.cwt.contract.LectureDetailContract;
import com.ixvera.cwt.pop.InputMessagePop;
import com.ixvera.cwt.presenter.LectureDetailPresenter;
import com.ixvera.cwt.utils.DialogUtils;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.PayListenerUtils;
import com.ixvera.cwt.utils.PayResultListener;
import com.ixvera.cwt.utils.PayUtils;
import com.ixvera.cwt.utils.WebViewUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 讲座详情
 */
public class NewsInfoActivity extends MVPActivity<LectureDetailContract.Presenter> implements LectureDetailContract.View {


    @BindView(R.id.news_title_tv)
    TextView news_title_tv;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.news_iv)
    ImageView news_iv;
    @BindView(R.id.person_num_tv)
    TextView person_num_tv;
    @BindView(R.id.news_time_tv)
    TextView news_time_tv;
    @BindView(R.id.news_money_tv)
    TextView news_money_tv;
    @BindView(R.id.news_bm_tv)
    TextView news_bm_tv;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.view_num_tv)
    TextView view_num_tv;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlyt_share;

    /**
     * Registered with PayListenerUtils in initData and removed in onDestroy; receives the outcome
     * of payments started in paySignUpSucc.
     */
    private MyPayResultListener myPayResultListener;
    private String id;
    /**
     * Pay channel key from the pay dialog; paySignUpSucc and onPaySuccess compare it with "alipay"
     * and "wechat", so it must be set before paySignUp is called.
     */
    private String payType;
    /**
     * Poster image path from the latest getPoster result; null until the presenter answers, and
     * reused for every share choice made after that.
     */
    private String qrcode;

    /**
     * Latest loaded lecture; null until getLectureSucc runs, which keeps sign-up taps inert before
     * the data arrives.
     */
    private LectureDetailBean bean;
    /**
     * Order from the latest sign-up; supplies the amount passed to the pay-success screen.
     */
    private SignUpBean orderBean;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.news_detail);
    }

    @Override
    protected void initData() {
        // Single-column layout, wide viewport and overview mode let the HTML body zoom out to fit
        // the screen; these settings take effect for the content loaded later in initUI.
        WebSettings settings = web_view.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A missing extra leaves id null; the request is still made, but signUp returns early on
        // an empty id.
        id = getIntent().getStringExtra("id");
        presenter.getLecture(id);
        myPayResultListener = new MyPayResultListener();
        // The same object is removed in onDestroy, so payments reported after this screen closes
        // no longer reach it.
        PayListenerUtils.getInstance(ctx).addListener(myPayResultListener);

        // Reveals the share button and sets its icon; taps on img_share are routed to
        // setViewClick.
        rlyt_share.setVisibility(View.VISIBLE);
        img_share.setImageResource(R.mipmap.fenxiang);
    }

    @OnClick({R.id.news_bm_tv, R.id.img_share})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.news_bm_tv://我要报名
                // Sign-up taps are ignored until the lecture loads, and when getSelected() is 1,
                // the value for which initUI shows the already-signed-up label.
                if (bean == null) {
                    return;
                }
                if (bean.getSelected() == 1) {
                    return;
                }
                signUp();
                break;
            case R.id.img_share:
                // Sharing takes two steps: the poster request comes first, and the platform dialog
                // opens only in the getPoster callback.
                presenter.getPoster();
                break;
        }
    }

    private void signUp() {
        // Without a lecture id no form is shown.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        InputMessagePop pop = new InputMessagePop(ctx);
        pop.setPopupGravity(Gravity.CENTER);
        pop.showPopupWindow();
        // The four entered values are passed on unchanged, together with the id from the intent.
        pop.setOnDialogSubmitListener(new InputMessagePop.OnDialogSubmitListener() {
            @Override
            public void result(String name, String phone, String work, String password) {
                presenter.signUp(id, name, phone, work, password);
            }
        });
    }

    @Override
    public void getPoster(ShareBean bean) {
        // The path is stored before the dialog opens because the dialog's callback reads the
        // field, not this argument.
        qrcode = bean.getQrcode();
        DialogUtils.showShare(ctx, new MyOnShareDialogClickListener());
    }

    private class MyOnShareDialogClickListener implements DialogUtils.OnShareDialogClickListener {
        @Override
        public void onConfirm(int sharePlatform) {
            // Choices 1, 2 and 3 map to SHARE_MEDIA.WEIXIN, WEIXIN_CIRCLE and QQ; any other value
            // shares nothing.
            switch (sharePlatform) {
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

    public void shareToPlatform(SHARE_MEDIA platform, String qrcode) {
        // The image URL is the fixed host prefix followed by qrcode, so a qrcode of "/p/1.png" is
        // appended directly after the prefix.
        UMImage umImage = new UMImage(ctx, "http://cwt.example" + qrcode);//网络图片
        umImage.setTitle(ctx.getResources().getString(R.string.app_name));
        // The same image serves as its own thumbnail.
        umImage.setThumb(umImage);
        // Every outcome except start shows a short toast for success, failure or cancel.
        new ShareAction(ctx).setPlatform(platform)
                .withMedia(umImage)
                .setCallback(new UMShareListener() {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_info;
    }

    @Override
    protected LectureDetailContract.Presenter initPresenter() {
        return new LectureDetailPresenter(ctx);
    }

    @Override
    public void getLectureSucc(LectureDetailBean bean) {
        // A null result leaves any earlier bean and the views untouched.
        if (bean == null) {
            return;
        }
        this.bean = bean;
        initUI(bean);
    }

    @Override
    public void signUpSucc(SignUpBean bean) {
        // Stored before the null check, so a null result clears the previous order as well as
        // skipping the pay dialog.
        orderBean = bean;
        if (bean == null) {
            return;
        }
        // The dialog listener captures this order number; on confirm it records the chosen pay
        // type and asks the presenter to pay.
        DialogUtils.showSignUp(ctx, bean.getOrder_money(), new MyOnPayDialogClickListener(bean.getOrder_no()));
    }

    @Override
    public void paySignUpSucc(Object object) {
        // object is the payload answering paySignUp and is handed to PayUtils.pay as is; a payType
        // other than the two checked values starts no payment.
        if (object == null) {
            return;
        }
        // 2: alipay, 1: wechat
        if ("alipay".equals(payType)) {
            // The returned instance is not used; pay is then called statically with the channel
            // code.
            PayUtils.getInstance(ctx);
            PayUtils.pay(2, object);
        } else if ("wechat".equals(payType)) {
            PayUtils.getInstance(ctx);
            PayUtils.pay(1, object);
        }
    }

    private void initUI(LectureDetailBean bean) {
        // Type 1 hides the count, time, cost and sign-up button, so such a lecture cannot be
        // signed up for here; any other type shows them.
        int type = bean.getType();
        person_num_tv.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        news_time_tv.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        news_money_tv.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        news_bm_tv.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

        news_title_tv.setText(bean.getTitle());
        person_num_tv.setText("人数：" + bean.getNumber());
        news_time_tv.setText("时间：" + bean.getCreate_time());
        news_money_tv.setText(Html.fromHtml("<font color='#3D4754'>费用：</font>" + bean.getCost() + "元"));
        // getSelected() == 1 sets the button text, background and text colour together: grey "已报名"
        // on the signed-up shape, otherwise white "我要报名" on the submit shape.
        news_bm_tv.setText(bean.getSelected() == 1 ? "已报名" : "我要报名");
        news_bm_tv.setBackgroundResource(bean.getSelected() == 1 ? R.drawable.sign_up_already_shape : R.drawable.feed_back_sub_shape);
        news_bm_tv.setTextColor(Color.parseColor(bean.getSelected() == 1 ? "#999999" : "#ffffff"));
        ImageUtils.getPic(bean.getThumb(), news_iv, ctx, R.mipmap.banner_default);
        // The status badge is visible only when getIs_finish() is 1.
        iv_status.setVisibility(bean.getIs_finish() == 1 ? View.VISIBLE : View.GONE);
        view_num_tv.setText("阅读量：" + bean.getRead_num());
        WebViewUtils.webViewLoadContent(ctx, web_view, bean.getContent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is null if the activity is destroyed before initData has run.
        if (myPayResultListener != null) {
            PayListenerUtils.getInstance(ctx).removeListener(myPayResultListener);
        }
    }

    /**
     * One instance is created per sign-up with that order's number; confirming stores the pay type
     * on the activity first so that paySignUpSucc can read it when the presenter answers.
     */
    private class MyOnPayDialogClickListener implements DialogUtils.OnPayDialogClickListener {

        private final String order_no;

        public MyOnPayDialogClickListener(String order_no) {
            this.order_no = order_no;
        }

        @Override
        public void onConfirm(String payType) {
            NewsInfoActivity.this.payType = payType;
            presenter.paySignUp(order_no, payType);
        }
    }

    private class MyPayResultListener implements PayResultListener {

        @Override
        public void onPaySuccess() {
            // Opens the success screen with a channel label and, when an order is known, its
            // amount; any payType other than "alipay" gets the "微信" label.
            Bundle bundle = new Bundle();
            if ("alipay".equals(payType)) {
                bundle.putString("type", "支付宝");
            } else {
                bundle.putString("type", "微信");
            }
            if (orderBean != null) {
                bundle.putString("money", orderBean.getOrder_money());
            }
            OpenActivity.openAct(ctx, PaySuccActivity.class, bundle);
        }

        /**
         * Cancel and error outcomes are ignored, so the user stays on this screen.
         */
        @Override
        public void onPayCancel() {

        }

        @Override
        public void onPayError() {

        }
    }
}
