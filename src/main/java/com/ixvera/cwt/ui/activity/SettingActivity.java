package com.ixvera.cwt.ui.activity;

import android.widget.TextView;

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

    private TextView tvPhone;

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
    protected void initView() {
        tvPhone = findViewById(R.id.tv_phone);
        findViewById(R.id.tv_update_pwd).setOnClickListener(v -> OpenActivity.openAct(ctx, UpdatePwdActivity.class));
        findViewById(R.id.ll_phone).setOnClickListener(v -> OpenActivity.openAct(ctx, ResetPhoneActivity.class));
        findViewById(R.id.tv_user_pro).setOnClickListener(v -> presenter.getUserPro());
        findViewById(R.id.tv_privacy).setOnClickListener(v -> presenter.getUserPrivacyPro());
        findViewById(R.id.tv_log_off).setOnClickListener(v -> OpenActivity.openAct(ctx, LogOffPreActivity.class));
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            UserInfoUtils.quitLogin(ctx);
            finish();
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getUserInfo();
    }

    @Override
    public void getUserInfo(UserInfo bean) {
        tvPhone.setText(bean.getMobile());
        UserInfoUtils.saveUserInfo(ctx, bean);
    }

    @Override
    public void getUserResult(String result1) {
        WebViewUtils.openWv(result1, ctx, "用户协议");
    }

    @Override
    public void getUserPrivacyResult(String result2) {
        WebViewUtils.openWv(result2, ctx, "隐私政策");
    }
}
