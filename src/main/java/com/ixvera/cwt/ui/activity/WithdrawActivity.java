/*
 * Collects a withdrawal amount and a payout channel, hands them to WithdrawPresenter, and closes
 * the screen when the presenter reports success. The title-bar text opens account binding. submit
 * checks only that the trimmed amount is non-empty before sending it.
 */
package com.ixvera.cwt.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.contract.WithdrawContract;
import com.ixvera.cwt.presenter.WithdrawPresenter;
import com.ixvera.cwt.utils.OpenActivity;

/**
 * 提现: an amount to the bound WeChat or Alipay account (sent as the second argument, "1" or "2");
 * the title bar's 绑定账户 opens BindAccountActivity. "balance" extra: the balance shown.
 */
public class WithdrawActivity extends MVPActivity<WithdrawContract.Presenter> implements WithdrawContract.View {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.rg_type)
    RadioGroup rgType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected String getActTitle() {
        return "提现";
    }

    @Override
    protected void initView() {
        // String concatenation turns a missing "balance" extra into the text null after the
        // prefix.
        tvBalance.setText("可提现余额：¥" + getIntent().getStringExtra("balance"));
        rightTitle.setText("绑定账户");
        rightTitle.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.right_title, R.id.tv_submit})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                OpenActivity.openAct(ctx, BindAccountActivity.class);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String money = etMoney.getText().toString().trim();
        // Only an empty amount is stopped here; any other text goes to the presenter as typed,
        // minus surrounding spaces.
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(ctx, "请输入提现金额");
            return;
        }
        // Channel code: "1" when rb_wx is checked, and "2" for any other state, including no
        // button checked (id -1).
        presenter.withdraw(money, rgType.getCheckedRadioButtonId() == R.id.rb_wx ? "1" : "2");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected WithdrawContract.Presenter initPresenter() {
        return new WithdrawPresenter(ctx);
    }

    /**
     * Called by the presenter on success; the screen closes with no message of its own.
     */
    @Override
    public void withdrawResult() {
        finish();
    }
}
