/*
 * Payment-success screen: in initData it reads the string extras "type" and "money" from the
 * launching intent and fills two text lines. The single button only finishes the activity.
 */
package com.ixvera.cwt.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cwt.R;
import com.ixvera.cwt.base.BaseActivity;

/**
 * 支付成功: shows the channel (extra "type", 支付宝/微信) and the amount (extra "money", left out
 * when absent); the button goes back.
 */
public class PaySuccActivity extends BaseActivity {
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;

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
        // With no "type" extra, the label shows with nothing after it rather than the text "null".
        tvPayType.setText("支付方式：" + (type == null ? "" : type));
        // The amount line is GONE when money is null or empty; for example, an intent without a
        // "money" extra shows only the channel.
        tvPayMoney.setVisibility(TextUtils.isEmpty(money) ? View.GONE : View.VISIBLE);
        tvPayMoney.setText("支付金额：¥" + money);
    }

    @OnClick({R.id.tv_back})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
