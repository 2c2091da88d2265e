/*
 * Resets a forgotten password using a phone number and a verification code. Taps on the back icon,
 * the code button and the submit button all reach onViewClicked, which tells them apart by view
 * id. The code button checks the phone number and asks the presenter for a code; the presenter's
 * getCodeResult callback then starts the button's countdown. Submit checks every field in order
 * and, once all pass, hands the new password, phone and code to the presenter, whose submitSucc
 * closes the screen.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.RegexCheck;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.contract.ForgetPwdContract;
import com.ixvera.cwt.presenter.ForgetPwdPresenter;
import com.ixvera.cwt.ui.view.VerifyCodeButton;

public class ForgetPasswordActivity extends MVPActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.forg_phone_icon_iv)
    ImageView forgPhoneIconIv;
    @BindView(R.id.forg_phone_et)
    EditText forgPhoneEt;
    @BindView(R.id.forg_phone_layout)
    RelativeLayout forgPhoneLayout;
    @BindView(R.id.forg_code_icon_iv)
    ImageView forgCodeIconIv;
    @BindView(R.id.forg_code_et)
    EditText forgCodeEt;
    @BindView(R.id.forg_code_tv)
    VerifyCodeButton forgCodeTv;
    @BindView(R.id.forg_code_layout)
    RelativeLayout forgCodeLayout;
    @BindView(R.id.forg_pass_icon_iv)
    ImageView forgPassIconIv;
    @BindView(R.id.forg_pass_et)
    EditText forgPassEt;
    @BindView(R.id.forg_pass_layout)
    RelativeLayout forgPassLayout;
    @BindView(R.id.forg_pass1_icon_iv)
    ImageView forgPass1IconIv;
    @BindView(R.id.forg_pass1_et)
    EditText forgPass1Et;
    @BindView(R.id.forg_pass1_layout)
    RelativeLayout forgPass1Layout;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.forg_but)
    Button forgBut;
    /**
     * These are read from the inputs at each click, not kept in sync while the user types.
     */
    private String phone;
    private String checkCode;
    private String pass1;
    private String pass2;

    @Override
    protected String getActTitle() {
        return "忘记密码";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ForgetPwdPresenter initPresenter() {
        return new ForgetPwdPresenter(ctx);
    }

    @Override
    public void submitSucc() {
        finish();
    }

    @Override
    public void getCodeResult() {
        // The countdown starts here in the presenter's callback, not in the click handler, so a
        // phone number rejected by the checks never starts it.
        forgCodeTv.startTimer();
    }

    /**
     * Only these three ids are bound to this method, so the switch needs no default branch.
     */
    @OnClick({R.id.img_back, R.id.forg_but, R.id.forg_code_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.forg_code_tv:
                // The number is trimmed, so the text checked is the text sent.
                phone = forgPhoneEt.getText().toString().trim();
                // An empty number gets its own message before the format check runs.
                if (StringUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                    return;
                }
                if (!RegexCheck.isChinaPhoneLegal(phone.trim())) {
                    toast("手机号不正确");
                    return;
                }
                presenter.getVerificationCode(phone);
                break;
            case R.id.forg_but:
                // Only the phone is trimmed; the code and both passwords are used exactly as
                // typed, spaces included.
                phone = forgPhoneEt.getText().toString().trim();
                checkCode = forgCodeEt.getText().toString();
                pass1 = forgPassEt.getText().toString();
                pass2 = forgPass1Et.getText().toString();
                // Checks run in this order and stop at the first failure, so the user sees one
                // message per tap.
                if (StringUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                    return;
                }
                if (!RegexCheck.isChinaPhoneLegal(phone.trim())) {
                    toast("手机号不正确");
                    return;
                }
                if (StringUtils.isEmpty(checkCode)) {
                    toast("请输入验证码");
                    return;
                }
                // Six characters is the minimum: "12345" is rejected and "123456" passes.
                if (pass1.length() < 6) {
                    toast("请输入6位以上的密码");
                    return;
                }
                // Compared exactly, so "abc123" and "abc123 " count as different.
                if (!pass1.equals(pass2)) {
                    toast("两次密码输入不一样");
                    return;
                }
                // The argument order is password, phone, code.
                presenter.submit(pass1, phone, checkCode);
                break;
        }
    }
}
