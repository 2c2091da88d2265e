/*
 * Fills OrderDetailActivity's nine view fields from the layout. The cancel and pay views become
 * clickable through debouncing listeners that call setViewClick. Those two views are kept here as
 * well, so unbind can clear their listeners after nulling the fields. Every lookup is required, so
 * a layout without one of these ids makes construction throw with the field's name. A second
 * unbind throws.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds OrderDetailActivity's views; the two bottom buttons send their clicks to setViewClick.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Kept apart from the activity's fields, which unbind nulls first, so the listeners can still be
   * removed afterwards.
   */
  private View tvCancelClickView;
  private View tvPayClickView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view covers the whole window, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvSn'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The id and the field name differ (tv_order_item_cancel_order and tvCancel). The description
    // string carries both into any error.
    view = Utils.findRequiredView(source, R.id.tv_order_item_cancel_order, "field 'tvCancel' and method 'setViewClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_order_item_cancel_order, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    // The listener captures target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_item_pay, "field 'tvPay' and method 'setViewClick'");
    target.tvPay = Utils.castView(view, R.id.tv_order_item_pay, "field 'tvPay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvConsignee = null;
    target.tvAddress = null;
    target.llGoods = null;
    target.tvSn = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvCancel = null;
    target.tvPay = null;

    // Removing the listeners drops the views' references to the activity.
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
  }
}
