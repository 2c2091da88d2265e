package com.ixvera.cwt.ui.activity;

import android.widget.EditText;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.contract.ResetPhoneContract;
import com.ixvera.cwt.presenter.ResetPhonePresenter;
import com.ixvera.cwt.ui.view.VerifyCodeButton;

/**
 * 更换手机号: the new phone and the code sent to it; closes once changed.
 */
public class ResetPhoneActivity extends MVPActivity<ResetPhoneContract.Presenter> implements ResetPhoneContract.View {

    private EditText etPhone;
    private EditText etCode;
    private VerifyCodeButton tvGetCode;

    @Override
    protected String getActTitle() {
        return "更换手机号";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_phone;
    }

    @Override
    protected ResetPhoneContract.Presenter initPresenter() {
        return new ResetPhonePresenter(ctx);
    }

    @Override
    protected void initView() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPhone.setHint("请输入新手机号");
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(v -> {
            String phone = LoginActivity.checkedPhone(etPhone);
            if (phone != null) {
                presenter.getVerificationCode(phone);
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String phone = LoginActivity.checkedPhone(etPhone);
            if (phone == null) {
                return;
            }
            String code = etCode.getText().toString().trim();
            if (StringUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            presenter.submit(phone, code);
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
        toast("手机号更换成功");
        finish();
    }
}
