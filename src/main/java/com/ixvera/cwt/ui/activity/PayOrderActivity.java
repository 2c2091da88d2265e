/*
 * The intent extras read in initView pick the mode. An exchange turns the screen into a points
 * confirmation; otherwise it shows the money and the pay-way RadioGroup. tv_pay then takes one of
 * three paths. exchange() makes an order from the ConfirmOrderBean loaded in initData. A course
 * without a number calls getKeOrder, and previewPaySucc stores the returned number and calls
 * pay(). An order that already has a number calls pay() at once. payListener is added in initData
 * and removed in onDestroy, and it carries the WeChat and Alipay outcomes to paySucc or a toast.
 */
package com.ixvera.cwt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.ConfirmOrderBean;
import com.ixvera.cwt.bean.OrderBean;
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
 * With "from"="兑换" and the goods "id" it confirms a points-mall exchange instead: one goods, to an
 * address picked from AddressListActivity (the default one at first); the order made opens in
 * OrderDetailActivity.
 */
public class PayOrderActivity extends MVPActivity<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.tv_money_label)
    TextView tvMoneyLabel;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_my_score)
    TextView tvMyScore;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    private String from;
    /**
     * Shown as the price and handed, exactly as received, to balance pay and to PaySuccActivity.
     */
    private String money;
    /**
     * Order number; null for a course until previewPay has answered.
     */
    private String no;
    /**
     * Course id, or goods id for an exchange. It is 0 when the extra is missing.
     */
    private int id;
    private int type;
    /**
     * One fixed instance, so removeListener in onDestroy removes exactly what initData added.
     */
    private final PayResultListener payListener = new MyPayResultListener();
    /**
     * Request code that onActivityResult matches.
     */
    private static final int PICK_ADDRESS = 1;
    /**
     * Fixed in initView. It decides the tv_pay path and whether initData loads the confirmation.
     */
    private boolean exchange;
    /**
     * Null until onSuccess, and exchange() does nothing before then.
     */
    private ConfirmOrderBean confirm;
    /**
     * Id of the chosen address, kept as a String and parsed to int by exchange().
     */
    private String addressId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected String getActTitle() {
        return "兑换".equals(getIntent().getStringExtra("from")) ? "确认订单" : "支付订单";
    }

    @Override
    protected void initView() {
        from = getIntent().getStringExtra("from");
        money = getIntent().getStringExtra("money");
        no = getIntent().getStringExtra("no");
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        exchange = "兑换".equals(from);
        if (!exchange) {
            // For example, money "99.00" shows "¥99.00".
            tvMoney.setText("¥" + money);
        } else {
            tvMoneyLabel.setText("所需积分");
            tvPay.setText("确认兑换");
            rgPay.setVisibility(View.GONE);
            llExchange.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ll_address is only shown (inside ll_exchange) for an exchange.
     */
    @OnClick({R.id.ll_address, R.id.tv_pay})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                startActivityForResult(new Intent(ctx, AddressListActivity.class), PICK_ADDRESS);
                break;
            case R.id.tv_pay:
                if (exchange) {
                    exchange();
                } else if (no == null) {
                    // A course has no order number yet, so the server is asked to make one first.
                    // pay() follows once previewPaySucc receives the number.
                    presenter.getKeOrder(id, money, type);
                } else {
                    pay();
                }
                break;
        }
    }

    @Override
    protected void initData() {
        PayListenerUtils.getInstance(ctx).addListener(payListener);
        if (exchange) {
            // Loads the confirmation for the goods id with the single quantity this screen
            // supports. The answer arrives in onSuccess.
            presenter.getData(id, 1);
        }
    }

    @Override
    protected OrderPresenter initPresenter() {
        return new OrderPresenter(ctx);
    }

    private void pay() {
        // Anything other than rb_wx or rb_ali pays by balance, including no selection, where the
        // id is -1.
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
    public void onSuccess(ConfirmOrderBean bean) {
        if (bean == null) {
            return;
        }
        confirm = bean;
        // Shows points in place of money; for example, total_score 500 shows "500积分".
        tvMoney.setText(bean.getTotal_score() + "积分");
        ImageUtils.getPic(bean.getGoods_img(), ivGoods, ctx, R.mipmap.banner_default);
        tvGoodsName.setText(bean.getGoods_name());
        tvNum.setText(bean.getScore() + "积分 x" + bean.getNum());
        tvMyScore.setText("我的积分：" + bean.getMy_score());
        // The default address fills in at first. Without one, addressId stays null until the user
        // picks an address.
        if (bean.getAddress() != null) {
            showAddress(bean.getAddress().getId(), AddressListActivity.consignee(bean.getAddress()),
                    AddressListActivity.fullAddress(bean.getAddress()));
        }
    }

    private void showAddress(String id, String consignee, String address) {
        addressId = id;
        tvConsignee.setText(consignee);
        tvAddress.setText(address);
    }

    private void exchange() {
        if (confirm == null) {
            return;
        }
        // The order cannot be made until an address is set.
        if (addressId == null) {
            ToastUtils.show(ctx, "请选择收货地址");
            return;
        }
        // The total score and the quantity are sent as strings, and the address id as an int.
        presenter.getOrder(id, confirm.getTotal_score() + "", Integer.parseInt(addressId), confirm.getNum() + "");
    }

    @Override
    public void getOrder(OrderBean orderBean) {
        Bundle bundle = new Bundle();
        bundle.putString("no", orderBean.getOrder_sn());
        // The new order opens by its number, and this screen closes, so going back does not return
        // to the confirmation.
        OpenActivity.openAct(ctx, OrderDetailActivity.class, bundle);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing.
        if (requestCode == PICK_ADDRESS && resultCode == RESULT_OK) {
            showAddress(data.getStringExtra("id"), data.getStringExtra("consignee"), data.getStringExtra("address"));
        }
    }

    @Override
    public void previewPaySucc(String orderSn) {
        // A null number leaves no null, so the next tap asks the server for an order again.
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
        // Balance pay needs no SDK step, so reaching this answer already counts as paid.
        paySucc();
    }

    @Override
    public void onFail(String msg) {
    }

    private void paySucc() {
        // The pay way is read again from the RadioGroup here rather than stored when pay() ran.
        int checked = rgPay.getCheckedRadioButtonId();
        Bundle bundle = new Bundle();
        // For example, rb_ali checked gives "支付宝", and no selection gives "余额", matching pay()'s
        // choice.
        bundle.putString("type", checked == R.id.rb_wx ? "微信" : checked == R.id.rb_ali ? "支付宝" : "余额");
        bundle.putString("money", money);
        OpenActivity.openAct(ctx, PaySuccActivity.class, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops a later payment outcome from reaching this destroyed
        // activity.
        PayListenerUtils.getInstance(ctx).removeListener(payListener);
    }

    private class MyPayResultListener implements PayResultListener {
        @Override
        public void onPaySuccess() {
            // SDK success and balance pay both end in paySucc.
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
