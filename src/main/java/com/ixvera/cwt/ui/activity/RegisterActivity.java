package com.ixvera.cwt.ui.activity;

import android.widget.CheckBox;
import android.widget.EditText;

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

    private EditText etPhone;
    private EditText etCode;
    private EditText etPwd;
    private CheckBox cbAgree;
    private VerifyCodeButton tvGetCode;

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
    protected void initView() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPwd = findViewById(R.id.et_pwd);
        cbAgree = findViewById(R.id.cb_agree);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(v -> {
            String phone = LoginActivity.checkedPhone(etPhone);
            if (phone != null) {
                presenter.getVerificationCode(phone);
            }
        });
        findViewById(R.id.tv_user_pro).setOnClickListener(v -> presenter.getUserPro());
        findViewById(R.id.tv_submit).setOnClickListener(v -> register());
    }

    @Override
    protected void initData() {
    }

    private void register() {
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
        if (pwd.length() < 6) {
            toast("请输入6位以上的密码");
            return;
        }
        if (!cbAgree.isChecked()) {
            toast("请阅读并同意用户协议");
            return;
        }
        // The contract's order: phone, code, then the password.
        presenter.register(phone, code, pwd);
    }

    @Override
    public void getCodeResult() {
        tvGetCode.startTimer();
    }

    @Override
    public void registerResult(LoginResponse userInfo) {
        LoginActivity.loggedIn(ctx, userInfo);
    }

    @Override
    public void getLevelList(List<LevelBean> list) {
    }

    @Override
    public void getUserProResult(String userInfo) {
        WebViewUtils.openWv(userInfo, ctx, "用户协议");
    }
}
