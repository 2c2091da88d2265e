package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.WxBean;
import com.ixvera.cwt.contract.OrderContract;
import com.ixvera.cwt.presenter.OrderPresenter;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.PayListenerUtils;
import com.ixvera.cwt.utils.PayResultListener;
import com.ixvera.cwt.utils.PayUtils;

/**
 * Pays a course ("id", "money", "from"="课程", "type") or an order ("money", "no", "from"="订单")
 * by WeChat, Alipay or balance. A course first gets its order number from previewPay. Success
 * opens PaySuccActivity with the way ("type") and "money".
 */
public class PayOrderActivity extends MVPActivity<OrderPresenter> implements OrderContract.View {

    private RadioGroup rgPay;
    private String from;
    private String money;
    /**
     * Order number; null for a course until previewPay has answered.
     */
    private String no;
    private int id;
    private int type;
    private final PayResultListener payListener = new MyPayResultListener();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected String getActTitle() {
        return "支付订单";
    }

    @Override
    protected void initView() {
        from = getIntent().getStringExtra("from");
        money = getIntent().getStringExtra("money");
        no = getIntent().getStringExtra("no");
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.tv_money)).setText("¥" + money);
        rgPay = findViewById(R.id.rg_pay);
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            if (no == null) {
                presenter.getKeOrder(id, money, type);
            } else {
                pay();
            }
        });
    }

    @Override
    protected void initData() {
        PayListenerUtils.getInstance(ctx).addListener(payListener);
    }

    @Override
    protected OrderPresenter initPresenter() {
        return new OrderPresenter(ctx);
    }

    private void pay() {
        int checked = rgPay.getCheckedRadioButtonId();
        if (checked == R.id.rb_wx) {
            presenter.getPayWX(no, from);
        } else if (checked == R.id.rb_ali) {
            presenter.getPayALI(no, from);
        } else {
            presenter.getPayBalance(no, money, from);
        }
    }

    @Override
    public void previewPaySucc(String orderSn) {
        if (orderSn == null) {
            return;
        }
        no = orderSn;
        pay();
    }

    /**
     * WeChat and Alipay hand the server's answer to PayUtils, which tells the outcome (an empty
     * answer as an error) to payListener.
     */
    @Override
    public void getPayWx(WxBean wxBean) {
        PayUtils.getInstance(ctx);
        PayUtils.pay(1, wxBean);
    }

    @Override
    public void getPayALI(String result) {
        PayUtils.getInstance(ctx);
        PayUtils.pay(2, result);
    }

    @Override
    public void getPayBalance(String result) {
        paySucc();
    }

    @Override
    public void onFail(String msg) {
    }

    private void paySucc() {
        int checked = rgPay.getCheckedRadioButtonId();
        Bundle bundle = new Bundle();
        bundle.putString("type", checked == R.id.rb_wx ? "微信" : checked == R.id.rb_ali ? "支付宝" : "余额");
        bundle.putString("money", money);
        OpenActivity.openAct(ctx, PaySuccActivity.class, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(ctx).removeListener(payListener);
    }

    private class MyPayResultListener implements PayResultListener {
        @Override
        public void onPaySuccess() {
            paySucc();
        }

        @Override
        public void onPayCancel() {
            ToastUtils.show(ctx, "支付已取消");
        }

        @Override
        public void onPayError() {
            ToastUtils.show(ctx, "支付失败");
        }
    }
}
