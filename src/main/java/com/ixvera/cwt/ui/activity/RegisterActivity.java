/*
 * Registration: phone, SMS code, password and an agreement checkbox. The get-code button asks the
 * presenter to send a code and starts its countdown only when getCodeResult reports success. 注册
 * checks the fields locally before the presenter is called, and a successful result is passed to
 * LoginActivity.loggedIn, so registration ends in the same logged-in state as a login.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.LevelBean;
import com.ixvera.cwt.bean.LoginResponse;
import com.ixvera.cwt.contract.RegContract;
import com.ixvera.cwt.presenter.RegPresenter;
import com.ixvera.cwt.ui.view.VerifyCodeButton;
import com.ixvera.cwt.utils.WebViewUtils;

import java.util.List;

/**
 * 注册: phone, SMS code and password, with the user agreement accepted; a new account is logged in at once.
 */
public class RegisterActivity extends MVPActivity<RegContract.Presenter> implements RegContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_get_code)
    VerifyCodeButton tvGetCode;

    @Override
    protected String getActTitle() {
        return "注册";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegContract.Presenter initPresenter() {
        return new RegPresenter(ctx);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_get_code, R.id.tv_user_pro, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // checkedPhone returns null when the phone is rejected, and then no code request
                // is made.
                String phone = LoginActivity.checkedPhone(etPhone);
                if (phone != null) {
                    presenter.getVerificationCode(phone);
                }
                break;
            case R.id.tv_user_pro:
                presenter.getUserPro();
                break;
            case R.id.tv_submit:
                register();
                break;
        }
    }

    private void register() {
        // The checks run in a fixed order (phone, code, password, agreement) and the first failure
        // returns, so the user sees one message at a time.
        String phone = LoginActivity.checkedPhone(etPhone);
        if (phone == null) {
            return;
        }
        String code = etCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        String pwd = etPwd.getText().toString();
        // The password is not trimmed, so spaces count: "12345" is refused and "123456" passes.
        if (pwd.length() < 6) {
            toast("请输入6位以上的密码");
            return;
        }
        // The agreement is checked last, after the fields are valid.
        if (!cbAgree.isChecked()) {
            toast("请阅读并同意用户协议");
            return;
        }
        // The contract's order: phone, code, then the password.
        presenter.register(phone, code, pwd);
    }

    @Override
    public void getCodeResult() {
        // The countdown starts only after the server has confirmed the code was sent, not on the
        // tap itself.
        tvGetCode.startTimer();
    }

    @Override
    public void registerResult(LoginResponse userInfo) {
        // The new account's response goes through LoginActivity.loggedIn, the same step a login
        // uses.
        LoginActivity.loggedIn(ctx, userInfo);
    }

    @Override
    public void getLevelList(List<LevelBean> list) {
    }

    @Override
    public void getUserProResult(String url) {
        WebViewUtils.openWv(url, ctx, "用户协议");
    }
}
