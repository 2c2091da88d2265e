/*
 * Second step of closing the account. The phone comes from the saved user and cannot be edited; a
 * code is requested for it and then sent with the phone to the presenter. getCodeResult starts the
 * button's countdown once the code request is answered, and submitSucc clears the login and closes
 * every activity except MainActivity.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.cwt.MainActivity;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.contract.LogOffContract;
import com.ixvera.cwt.presenter.LogOffPresenter;
import com.ixvera.cwt.ui.view.VerifyCodeButton;
import com.ixvera.cwt.utils.UserInfoUtils;

/**
 * 注销账号, second step: a code sent to the bound phone; once the account is gone the user is logged out
 * and back on MainActivity.
 */
public class LogOffActivity extends MVPActivity<LogOffContract.Presenter> implements LogOffContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    VerifyCodeButton tvGetCode;

    @Override
    protected String getActTitle() {
        return "注销账号";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_off;
    }

    @Override
    protected LogOffContract.Presenter initPresenter() {
        return new LogOffPresenter(ctx);
    }

    @Override
    protected void initView() {
        // The bound phone, as the settings screen last loaded it.
        etPhone.setText(UserInfoUtils.getUserInfo(ctx).getMobile());
        // Disabled, so the code always goes to the saved number.
        etPhone.setEnabled(false);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The number is taken as shown, without a format check, since it comes from the
                // saved user.
                presenter.getVerificationCode(etPhone.getText().toString());
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String code = etCode.getText().toString().trim();
        // Only emptiness is checked here.
        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        presenter.submit(etPhone.getText().toString(), code);
    }

    @Override
    public void getCodeResult() {
        // The countdown starts only when the presenter reports the code request answered.
        tvGetCode.startTimer();
    }

    @Override
    public void submitSucc() {
        // The login is cleared before the other activities are closed, so it is gone by the time
        // only MainActivity remains.
        UserInfoUtils.quitLogin(ctx);
        ActivityManagerUtils.finishAllActivitys(MainActivity.class.getName());
    }
}
