/*
 * Assigns WalletActivity's balance, month label, refresh layout and record list from a root view.
 * Clicks on the month label, recharge and withdraw views are sent to setViewClick through
 * debounced listeners. A lookup fails at construction when an id is absent or holds another view
 * type. unbind runs once, nulling the fields and removing the three listeners.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds WalletActivity's views; tv_month (pick a month), tv_recharge and tv_withdraw send their
 * clicks to setViewClick.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * One reference per clickable view, kept for unbind; tv_recharge and tv_withdraw exist only
   * here, not as activity fields.
   */
  private View tvMonthClickView;
  private View tvRechargeClickView;
  private View tvWithdrawClickView;

  public WalletActivity_ViewBinding(WalletActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners can call it.
   */
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'setViewClick'");
    // tv_month serves both as the label field and as a click target, so one lookup feeds both.
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'setViewClick'");
    tvRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'setViewClick'");
    tvWithdrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvMonth = null;
    target.srlLayout = null;
    target.rvRecord = null;

    tvMonthClickView.setOnClickListener(null);
    tvMonthClickView = null;
    tvRechargeClickView.setOnClickListener(null);
    tvRechargeClickView = null;
    tvWithdrawClickView.setOnClickListener(null);
    tvWithdrawClickView = null;
  }
}
