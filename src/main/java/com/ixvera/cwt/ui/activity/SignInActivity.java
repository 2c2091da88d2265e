/*
 * Daily sign-in screen: initData asks the presenter for the sign-in status, and getSignMsgResult
 * fills the points, the per-day reward, the rule and the button state. Tapping 签到 asks the
 * presenter to sign in, and signResult updates the points and switches the button to its signed
 * look. Tapping 分享 fetches a poster, shows the share dialog, and then shares the poster image
 * through ShareAction to the platform picked in the dialog.
 */
package com.ixvera.cwt.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.ShareBean;
import com.ixvera.cwt.bean.SignBean;
import com.ixvera.cwt.bean.SignResultBean;
import com.ixvera.cwt.contract.SignInContract;
import com.ixvera.cwt.presenter.SignInPresenter;
import com.ixvera.cwt.utils.Constants;
import com.ixvera.cwt.utils.DialogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 每日签到: my points, whether I signed today, the rule; 签到 signs (the server refuses a second
 * time on one day, with its message), 分享 shows the sign-in poster to share.
 */
public class SignInActivity extends MVPActivity<SignInContract.Presenter> implements SignInContract.View {

    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_sign_score)
    TextView tvSignScore;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    @Override
    protected String getActTitle() {
        return "每日签到";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected SignInContract.Presenter initPresenter() {
        return new SignInPresenter(ctx);
    }

    /**
     * One handler serves both buttons and picks the action by view id.
     */
    @OnClick({R.id.tv_sign, R.id.tv_share})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sign:
                presenter.sign();
                break;
            case R.id.tv_share:
                presenter.getPoster();
                break;
        }
    }

    @Override
    protected void initData() {
        // The status is loaded once when the screen opens; later changes come only from
        // signResult.
        presenter.getSignMsg();
    }

    @Override
    public void getSignMsgResult(SignBean bean) {
        // A null result leaves the views as they were.
        if (bean == null) {
            return;
        }
        tvScore.setText(bean.getMy_score());
        tvSignScore.setText("每日签到可得" + bean.getSign_score() + "积分");
        // The rule comes from the server as HTML.
        tvRule.setText(Html.fromHtml(bean.getRule() == null ? "" : bean.getRule()));
        // Only is_sign == 1 counts as signed; any other value shows the active 签到 button.
        showSigned(bean.getIs_sign() == 1);
    }

    @Override
    public void signResult(SignResultBean bean) {
        if (bean == null) {
            return;
        }
        // The points come from the sign result itself; the status is not fetched again.
        tvScore.setText(bean.getMy_score());
        showSigned(true);
        toast("签到成功，积分+" + bean.getSign_score());
    }

    /**
     * Holds the text and the background together so both states stay in step.
     */
    private void showSigned(boolean signed) {
        tvSign.setText(signed ? "今日已签到" : "签到");
        tvSign.setBackgroundResource(signed ? R.drawable.sign_up_already_shape : R.drawable.feed_back_sub_shape);
    }

    @Override
    public void getPoster(ShareBean bean) {
        if (bean == null) {
            return;
        }
        // Share codes as in DialogUtils: 1 WeChat, 2 WeChat moments, 3 QQ.
        DialogUtils.showSignShare(ctx, bean.getQrcode(), new MyOnShareDialogClickListener(bean.getQrcode()));
    }

    private void share(SHARE_MEDIA platform, String poster) {
        // The poster path is served by the app's server, whose address is the one setting.
        UMImage image = new UMImage(ctx, Constants.BASE_URL.replaceFirst("^(\\w+://[^/]+).*$", "$1") + poster);
        image.setTitle(getResources().getString(R.string.app_name));
        // The app name from resources is the image title, and MyUMShareListener reports the
        // outcome.
        new ShareAction(ctx).setPlatform(platform).withMedia(image).setCallback(new MyUMShareListener()).share();
    }

    private class MyOnShareDialogClickListener implements DialogUtils.OnShareDialogClickListener {

        private String poster;

        /**
         * Holds the poster path so that the dialog's later choice can share it.
         */
        public MyOnShareDialogClickListener(String poster) {
            this.poster = poster;
        }

        @Override
        public void onConfirm(int type) {
            // Any code other than 1 or 2 is shared to QQ.
            share(type == 1 ? SHARE_MEDIA.WEIXIN : type == 2 ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.QQ, poster);
        }
    }

    /**
     * Only shows a short toast for success, error and cancel; onStart does nothing.
     */
    private class MyUMShareListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            Toast.makeText(ctx, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            Toast.makeText(ctx, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            Toast.makeText(ctx, "分享取消", Toast.LENGTH_SHORT).show();
        }
    }
}
