/*
 * initView reads the order number from the intent. Each onResume asks the presenter for the goods
 * order's details and the cancel reasons. getOrderDetailSucc keeps the bean and fills the screen
 * through OrderAdapter helpers, which also label the two buttons. onButton dispatches clicks by
 * that label. The confirm dialogs then call the presenter with the stored number. A successful
 * cancel or receipt reloads the details, while a delete closes the screen.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.OrderAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.CancelOrderReason;
import com.ixvera.cwt.bean.OrderDetailBean;
import com.ixvera.cwt.contract.OrderDetailContract;
import com.ixvera.cwt.pop.AlertDialog;
import com.ixvera.cwt.presenter.OrderDetailPresenter;
import com.ixvera.cwt.utils.DialogUtils;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;

import java.util.List;

/**
 * One order ("no" extra: the order number) with its address and goods; the bottom buttons act as
 * in the order list (cancel, delete, confirm receipt, pay).
 */
public class OrderDetailActivity extends MVPActivity<OrderDetailContract.Presenter> implements OrderDetailContract.View {

    /**
     * order_type of the mall's goods orders.
     */
    private static final int ORDER_TYPE_GOODS = 1;

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_order_sn)
    TextView tvSn;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_item_cancel_order)
    TextView tvCancel;
    @BindView(R.id.tv_order_item_pay)
    TextView tvPay;
    /**
     * Set once in initView and passed to every presenter call. It is null if the intent had no
     * "no" extra.
     */
    private String no;
    /**
     * Latest details from the server. The pay branch reads its amount, and it is null until the
     * first answer.
     */
    private OrderDetailBean bean;
    /**
     * Null until getCancelReasonResult runs. Until then, and while the list is empty, onButton
     * shows no cancel dialog.
     */
    private List<CancelOrderReason> cancelList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected String getActTitle() {
        return "订单详情";
    }

    @Override
    protected void initView() {
        no = getIntent().getStringExtra("no");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so coming back from paying shows the new state.
        presenter.getOrderDetail(ORDER_TYPE_GOODS, no);
        // Cancel reasons are fetched alongside the details on every resume, replacing the previous
        // list.
        presenter.getCancelReason();
    }

    @Override
    protected OrderDetailContract.Presenter initPresenter() {
        return new OrderDetailPresenter(ctx);
    }

    @OnClick({R.id.tv_order_item_cancel_order, R.id.tv_order_item_pay})
    public void setViewClick(View view) {
        // Both buttons go to onButton because what each one does changes with the order state.
        switch (view.getId()) {
            case R.id.tv_order_item_cancel_order:
            case R.id.tv_order_item_pay:
                onButton(view);
                break;
        }
    }

    /**
     * The action follows the button's label, which setButtons chose from the order state.
     */
    private void onButton(View view) {
        // The button's visible text picks the action, so a label changed in
        // OrderAdapter.setButtons must be changed here too. An unmatched label does nothing.
        String txt = ((TextView) view).getText().toString();
        if ("取消订单".equals(txt)) {
            // No dialog until the reasons have loaded.
            if (!Util.isEmpty(cancelList)) {
                DialogUtils.showCancelOrderDialog(ctx, cancelList, new MyOnCancelDialogListener());
            }
        } else if ("删除订单".equals(txt)) {
            // Only the positive button calls the presenter. The negative button is given a null
            // listener.
            new AlertDialog(ctx).builder().setGone()
                    .setTitle("温馨提示").setMsg("确定要删除此订单吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DelOnClickListener()).show();
        } else if ("确认收货".equals(txt)) {
            new AlertDialog(ctx).builder().setGone()
                    .setTitle("温馨提示").setMsg("确认要收货吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new TakeOnClickListener()).show();
        } else if ("去付款".equals(txt)) {
            // PayOrderActivity sees a non-null "no", so it pays this number directly without first
            // asking for a new order.
            Bundle bundle = new Bundle();
            bundle.putString("money", bean.getOrder_money());
            bundle.putString("no", no);
            bundle.putString("from", "订单");
            OpenActivity.openAct(ctx, PayOrderActivity.class, bundle);
        }
    }

    @Override
    public void getOrderDetailSucc(OrderDetailBean bean) {
        // A null answer leaves the previous display and bean in place.
        if (bean == null) {
            return;
        }
        this.bean = bean;
        // The status code indexes OrderAdapter.STATUS directly; for example, status 2 shows
        // STATUS[2].
        tvStatus.setText(OrderAdapter.STATUS[bean.getStatus()]);
        // A course order has no shipping address.
        ((View) tvConsignee.getParent()).setVisibility(bean.getConsignee() == null ? View.GONE : View.VISIBLE);
        // The text is set even when the row is hidden.
        tvConsignee.setText(bean.getConsignee() + "  " + bean.getMobile());
        tvAddress.setText(bean.getAddress());
        OrderAdapter.addGoods(ctx, llGoods, bean.getGoods());
        tvSn.setText("订单号：" + bean.getOrder_sn());
        tvTime.setText("下单时间：" + bean.getCreate_time());
        // A points order shows its score instead of money. For example, order_score 300 shows
        // "300积分", while order_score 0 with order_money "59.00" shows "¥59.00".
        tvMoney.setText(bean.getOrder_score() > 0 ? bean.getOrder_score() + "积分" : "¥" + bean.getOrder_money());
        // Sets the texts that onButton later compares against, chosen from the status.
        OrderAdapter.setButtons(bean.getStatus(), tvCancel, tvPay);
    }

    @Override
    public void getCancelReasonResult(List<CancelOrderReason> list) {
        cancelList = list;
    }

    @Override
    public void cancelOrderSucc() {
        ToastUtils.show(ctx, "取消成功");
        // Reloading instead of editing the bean lets the server's new status relabel the buttons.
        presenter.getOrderDetail(ORDER_TYPE_GOODS, no);
    }

    @Override
    public void getOrderTake(String result) {
        ToastUtils.show(ctx, "确定收货成功");
        presenter.getOrderDetail(ORDER_TYPE_GOODS, no);
    }

    @Override
    public void getOrderDel(String result) {
        ToastUtils.show(ctx, "删除成功");
        // A deleted order has nothing left to show, so the screen closes instead of reloading.
        finish();
    }

    private class MyOnCancelDialogListener implements DialogUtils.OnCancelDialogListener {
        @Override
        public void onItemClick(String reason) {
            // The chosen reason text goes to the server together with the order number.
            presenter.cancelOrder(no, reason);
        }
    }

    private class DelOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            presenter.getOrderDel(no);
        }
    }

    private class TakeOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            presenter.getOrderTake(no);
        }
    }
}
