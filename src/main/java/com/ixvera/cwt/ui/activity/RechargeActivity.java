/*
 * Recharge screen: the user types an amount and picks WeChat or Alipay, and the presenter creates
 * a recharge order. The order id comes back in getSubmitResult, which asks the presenter for the
 * payment parameters of the chosen channel. getPayWx or getPayALI then hands those parameters to
 * PayUtils. The outcome arrives through payListener, registered with PayListenerUtils in initData
 * and removed in onDestroy.
 */
package com.ixvera.cwt.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.WxBean;
import com.ixvera.cwt.contract.RechargeContract;
import com.ixvera.cwt.presenter.RechargePresenter;
import com.ixvera.cwt.utils.PayListenerUtils;
import com.ixvera.cwt.utils.PayResultListener;
import com.ixvera.cwt.utils.PayUtils;

/**
 * 充值: an amount and WeChat or Alipay; the recharge order is paid through PayUtils, and the balance
 * rises once the payment provider has told the server.
 */
public class RechargeActivity extends MVPActivity<RechargePresenter> implements RechargeContract.View {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;
    /**
     * Final, so the exact instance added in initData is the one removed in onDestroy.
     */
    private final PayResultListener payListener = new MyPayResultListener();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected String getActTitle() {
        return "充值";
    }

    @OnClick({R.id.tv_submit})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Only emptiness after trimming is checked here; any other amount text goes to the
        // presenter as typed.
        String money = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(ctx, "请输入充值金额");
            return;
        }
        // rb_wx selects "wechat"; every other state of the group, including nothing checked, sends
        // "alipay".
        presenter.submit(money, rgPay.getCheckedRadioButtonId() == R.id.rb_wx ? "wechat" : "alipay");
    }

    @Override
    protected void initData() {
        // Registers once per activity instance; the listener is an inner class that holds this
        // activity until it is removed.
        PayListenerUtils.getInstance(ctx).addListener(payListener);
    }

    @Override
    protected RechargePresenter initPresenter() {
        return new RechargePresenter(ctx);
    }

    @Override
    public void getSubmitResult(String orderId) {
        // The radio group is read again when the order id returns, so the payment call follows the
        // selection at that moment.
        if (rgPay.getCheckedRadioButtonId() == R.id.rb_wx) {
            presenter.getPayWX(orderId);
        } else {
            presenter.getPayALI(orderId);
        }
    }

    @Override
    public void getPayWx(WxBean wxBean) {
        PayUtils.getInstance(ctx);
        // PayUtils.getInstance is given the context before the static pay call. The two callers
        // pass 1 for WeChat parameters and 2 for the Alipay string.
        PayUtils.pay(1, wxBean);
    }

    @Override
    public void getPayALI(String result) {
        PayUtils.getInstance(ctx);
        PayUtils.pay(2, result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal, PayListenerUtils would keep calling a destroyed activity's toast
        // and finish.
        PayListenerUtils.getInstance(ctx).removeListener(payListener);
    }

    private class MyPayResultListener implements PayResultListener {
        /**
         * On success the screen closes; cancel and error only show a toast and leave the form open
         * for another try.
         */
        @Override
        public void onPaySuccess() {
            ToastUtils.show(ctx, "充值成功");
            finish();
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
