/*
 * A login screen with two modes, switched by tv_mode_pwd and tv_mode_code. codeMode picks which
 * input row is visible and which presenter call login makes. checkedPhone checks the phone before
 * both a code request and a login; each failing case shows a toast and sends no request. Both
 * login answers go to loggedIn, which stores the token, the login flag and the user and returns to
 * MainActivity. loggedIn and checkedPhone are static and package-visible, so they take the
 * activity or the field as a parameter.
 */
package com.ixvera.cwt.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.RegexCheck;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.cwt.MainActivity;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.LoginResponse;
import com.ixvera.cwt.contract.LoginContract;
import com.ixvera.cwt.presenter.LoginPresenter;
import com.ixvera.cwt.ui.view.VerifyCodeButton;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.UIUtils;
import com.ixvera.cwt.utils.UserInfoUtils;

/**
 * Log in with phone and password, or with phone and an SMS code. On success the token, the login
 * flag and the user are saved and the app goes back to MainActivity.
 */
public class LoginActivity extends MVPActivity<LoginContract.Presenter> implements LoginContract.View {

    @BindView(R.id.tv_mode_pwd)
    TextView tvModePwd;
    @BindView(R.id.tv_mode_code)
    TextView tvModeCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_pwd)
    View llPwd;
    @BindView(R.id.ll_code)
    View llCode;
    @BindView(R.id.tv_get_code)
    VerifyCodeButton tvGetCode;
    /**
     * False shows the password row and true the code row. It is set only through setMode, so the
     * flag and the visible row stay in step.
     */
    private boolean codeMode;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // A context that is not an Activity, such as the Application, needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getActTitle() {
        return "登录";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginContract.Presenter initPresenter() {
        return new LoginPresenter(ctx);
    }

    @Override
    protected void initView() {
        // The screen opens in password mode.
        setMode(false);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_mode_pwd, R.id.tv_mode_code, R.id.tv_get_code, R.id.btn_login, R.id.tv_forget, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mode_pwd:
                setMode(false);
                break;
            case R.id.tv_mode_code:
                setMode(true);
                break;
            case R.id.tv_get_code:
                String phone = checkedPhone();
                // A null phone means the toast has already been shown.
                if (phone != null) {
                    presenter.getVerificationCode(phone);
                }
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_forget:
                OpenActivity.openAct(ctx, ForgetPasswordActivity.class);
                break;
            case R.id.tv_register:
                OpenActivity.openAct(ctx, RegisterActivity.class);
                break;
        }
    }

    private void setMode(boolean code) {
        codeMode = code;
        llPwd.setVisibility(code ? View.GONE : View.VISIBLE);
        llCode.setVisibility(code ? View.VISIBLE : View.GONE);
        // The selected mode's label is coloured colorPrimary and the other color_999999.
        tvModePwd.setTextColor(getResources().getColor(code ? R.color.color_999999 : R.color.colorPrimary));
        tvModeCode.setTextColor(getResources().getColor(code ? R.color.colorPrimary : R.color.color_999999));
    }

    private String checkedPhone() {
        return checkedPhone(etPhone);
    }

    /**
     * The trimmed phone, or null after a toast when it is empty or not a mainland mobile number.
     */
    static String checkedPhone(EditText field) {
        String phone = field.getText().toString().trim();
        // Emptiness is checked first, so an empty field gets its own message rather than the
        // format message.
        if (StringUtils.isEmpty(phone)) {
            UIUtils.showToast("请输入手机号");
            return null;
        }
        if (!RegexCheck.isChinaPhoneLegal(phone)) {
            UIUtils.showToast("手机号不正确");
            return null;
        }
        return phone;
    }

    private void login() {
        String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        // Only the field of the current mode is read; text left in the hidden row is ignored.
        if (codeMode) {
            String code = etCode.getText().toString().trim();
            if (StringUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            presenter.loginCode(phone, code);
        } else {
            // The password is not trimmed, unlike the phone and the code, so spaces count as
            // typed.
            String pwd = etPwd.getText().toString();
            if (StringUtils.isEmpty(pwd)) {
                toast("请输入密码");
                return;
            }
            presenter.loginPwd(phone, pwd);
        }
    }

    @Override
    public void loginResult(LoginResponse loginResponse) {
        loggedIn(ctx, loginResponse);
    }

    @Override
    public void loginCodeResult(LoginResponse loginResponse) {
        loggedIn(ctx, loginResponse);
    }

    @Override
    public void getCodeResult() {
        // The countdown starts once the presenter reports the code request answered.
        tvGetCode.startTimer();
    }

    /**
     * Keeps the login (also after registering) and goes back to MainActivity.
     */
    static void loggedIn(Activity activity, LoginResponse response) {
        // The token, the login flag and the user are stored before MainActivity is started, so
        // they are in place when it runs.
        UserInfoUtils.saveUserToken(activity, response.getToken());
        UserInfoUtils.setLogin(activity, true);
        UserInfoUtils.saveUserInfo(activity, response.getUserinfo());
        // Back to the MainActivity below, or a new one when the login was opened from elsewhere.
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity, and SINGLE_TOP hands
        // that instance the intent instead of creating another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        // Finished explicitly, because CLEAR_TOP removes this screen only when a MainActivity lies
        // beneath it.
        activity.finish();
    }
}
