package com.ixvera.cwt.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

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
        ((TextView) findViewById(R.id.tv_balance)).setText("可提现余额：¥" + getIntent().getStringExtra("balance"));
        TextView bind = findViewById(R.id.right_title);
        bind.setText("绑定账户");
        bind.setVisibility(View.VISIBLE);
        bind.setOnClickListener(v -> OpenActivity.openAct(ctx, BindAccountActivity.class));
        EditText etMoney = findViewById(R.id.et_money);
        RadioGroup rgType = findViewById(R.id.rg_type);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String money = etMoney.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                ToastUtils.show(ctx, "请输入提现金额");
                return;
            }
            presenter.withdraw(money, rgType.getCheckedRadioButtonId() == R.id.rb_wx ? "1" : "2");
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected WithdrawContract.Presenter initPresenter() {
        return new WithdrawPresenter(ctx);
    }

    @Override
    public void withdrawResult() {
        finish();
    }
}
