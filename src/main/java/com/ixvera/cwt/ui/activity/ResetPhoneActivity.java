/*
 * Changes the account's phone number: the user enters the new phone, asks for a code and submits
 * both. The code countdown starts only when getCodeResult confirms the send. A successful submit
 * shows a toast and closes the screen.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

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

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    VerifyCodeButton tvGetCode;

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
        // Overrides the layout's hint so the field asks for the new number.
        etPhone.setHint("请输入新手机号");
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // A null from checkedPhone means the phone was rejected, and no code is requested.
                String phone = LoginActivity.checkedPhone(etPhone);
                if (phone != null) {
                    presenter.getVerificationCode(phone);
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The phone is checked again on submit because it may have been edited after the code was
        // sent.
        String phone = LoginActivity.checkedPhone(etPhone);
        if (phone == null) {
            return;
        }
        String code = etCode.getText().toString().trim();
        // Only an empty or blank code is refused here; its content is left to the server.
        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        presenter.submit(phone, code);
    }

    @Override
    public void getCodeResult() {
        // The countdown starts after the server has confirmed the send.
        tvGetCode.startTimer();
    }

    @Override
    public void submitSucc() {
        toast("手机号更换成功");
        finish();
    }
}
