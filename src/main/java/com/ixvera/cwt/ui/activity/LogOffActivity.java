package com.ixvera.cwt.ui.activity;

import android.widget.EditText;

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

    private EditText etPhone;
    private EditText etCode;
    private VerifyCodeButton tvGetCode;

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
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        // The bound phone, as the settings screen last loaded it.
        etPhone.setText(UserInfoUtils.getUserInfo(ctx).getMobile());
        etPhone.setEnabled(false);
        tvGetCode.setOnClickListener(v -> presenter.getVerificationCode(etPhone.getText().toString()));
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String code = etCode.getText().toString().trim();
            if (StringUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            presenter.submit(etPhone.getText().toString(), code);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getCodeResult() {
        tvGetCode.startTimer();
    }

    @Override
    public void submitSucc() {
        UserInfoUtils.quitLogin(ctx);
        ActivityManagerUtils.finishAllActivitys(MainActivity.class.getName());
    }
}
