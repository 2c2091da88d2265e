package com.ixvera.cwt.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.base.BaseActivity;

/**
 * 支付成功: shows the channel (extra "type", 支付宝/微信) and the amount (extra "money", left out
 * when absent); the button goes back.
 */
public class PaySuccActivity extends BaseActivity {

    @Override
    protected String getActTitle() {
        return "支付成功";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_succ;
    }

    @Override
    protected void initData() {
        String type = getIntent().getStringExtra("type");
        String money = getIntent().getStringExtra("money");
        ((TextView) findViewById(R.id.tv_pay_type)).setText("支付方式：" + (type == null ? "" : type));
        TextView tvMoney = findViewById(R.id.tv_pay_money);
        tvMoney.setVisibility(TextUtils.isEmpty(money) ? View.GONE : View.VISIBLE);
        tvMoney.setText("支付金额：¥" + money);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
    }
}
