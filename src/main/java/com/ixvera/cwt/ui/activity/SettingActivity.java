/*
 * Settings hub: rows open the password screen, the phone-change screen and the log-off screen. The
 * two agreement rows ask the presenter for a web page, and logout clears the stored login and
 * closes the screen. Each onResume reloads the user info, shows the mobile number and saves the
 * fresh info locally.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.UserInfo;
import com.ixvera.cwt.contract.SettingContract;
import com.ixvera.cwt.presenter.SettingPresenter;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.UserInfoUtils;
import com.ixvera.cwt.utils.WebViewUtils;

/**
 * 设置: change the password or the bound phone, read the agreements, log the account off, log out.
 */
public class SettingActivity extends MVPActivity<SettingContract.Presenter> implements SettingContract.View {

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected String getActTitle() {
        return "设置";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingContract.Presenter initPresenter() {
        return new SettingPresenter(ctx);
    }

    @Override
    protected void initData() {
    }

    /**
     * One handler serves all six rows and picks the action by view id.
     */
    @OnClick({R.id.tv_update_pwd, R.id.ll_phone, R.id.tv_user_pro, R.id.tv_privacy, R.id.tv_log_off, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_update_pwd:
                OpenActivity.openAct(ctx, UpdatePwdActivity.class);
                break;
            case R.id.ll_phone:
                OpenActivity.openAct(ctx, ResetPhoneActivity.class);
                break;
            case R.id.tv_user_pro:
                presenter.getUserPro();
                break;
            case R.id.tv_privacy:
                presenter.getUserPrivacyPro();
                break;
            case R.id.tv_log_off:
                OpenActivity.openAct(ctx, LogOffPreActivity.class);
                break;
            case R.id.tv_logout:
                // quitLogin runs before finish, so the stored login is already cleared when the
                // activity closes.
                UserInfoUtils.quitLogin(ctx);
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloading on every resume lets a phone changed in ResetPhoneActivity appear when the
        // user comes back.
        super.onResume();
        presenter.getUserInfo();
    }

    @Override
    public void getUserInfo(UserInfo bean) {
        // The shown number and the locally saved user info are updated together from the same
        // response.
        tvPhone.setText(bean.getMobile());
        UserInfoUtils.saveUserInfo(ctx, bean);
    }

    @Override
    public void getUserResult(String url) {
        // The agreement URL comes from the presenter and opens in a web view titled 用户协议.
        WebViewUtils.openWv(url, ctx, "用户协议");
    }

    @Override
    public void getUserPrivacyResult(String url) {
        WebViewUtils.openWv(url, ctx, "隐私政策");
    }
}
