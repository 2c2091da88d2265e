/*
 * Finds PayOrderActivity's views under a root view and stores them in the activity's fields. It
 * also sends clicks on the address row and the pay button to the activity's setViewClick. All
 * lookups happen in the constructor, so the layout must already be in place when the binding is
 * built. unbind undoes both steps: first it clears the view fields, then it detaches the two click
 * listeners.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds PayOrderActivity's views; ll_address (pick an address) and tv_pay send their clicks to
 * setViewClick.
 */
public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, and that null is how a second unbind is
   * detected.
   */
  private PayOrderActivity target;

  /**
   * ll_address has no field on the activity, so this reference is the only way unbind can reach it
   * to remove its listener.
   */
  private View llAddressClickView;
  private View tvPayClickView;

  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // This form searches the whole window, so it only finds the views after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent or the view has another type. A layout change therefore fails here at bind
    // time instead of as a later null field.
    target.tvMoneyLabel = Utils.findRequiredViewAsType(source, R.id.tv_money_label, "field 'tvMoneyLabel'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llExchange = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'llExchange'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'setViewClick'");
    llAddressClickView = view;
    // DebouncingOnClickListener ignores a click that comes before the re-enable posted by the
    // previous click has run. A quick double tap on the row reaches setViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    // tv_pay is both a field and a click target, so it is looked up once, cast for the field, and
    // that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'setViewClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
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
    PayOrderActivity target = this.target;
    // Calling unbind twice throws here; target is nulled right after the check, so every later
    // call fails the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyLabel = null;
    target.tvMoney = null;
    target.llExchange = null;
    target.tvConsignee = null;
    target.tvAddress = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvNum = null;
    target.tvMyScore = null;
    target.rgPay = null;
    target.tvPay = null;

    // The listeners are removed so the views no longer route clicks to an activity whose fields
    // are now null.
    llAddressClickView.setOnClickListener(null);
    llAddressClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
  }
}
