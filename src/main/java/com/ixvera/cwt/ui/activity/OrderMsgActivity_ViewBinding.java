/*
 * Looks up rvMsg and srlRefresh for OrderMsgActivity in the given view tree. It fails with an
 * exception naming the field when an id is missing or the view has another type. With no click
 * listeners, unbind only clears the two fields and the target, and it throws if called again.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the message list and its refresh layout.
 */
public class OrderMsgActivity_ViewBinding implements Unbinder {
  private OrderMsgActivity target;

  public OrderMsgActivity_ViewBinding(OrderMsgActivity target) {
    // The window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public OrderMsgActivity_ViewBinding(OrderMsgActivity target, View source) {
    this.target = target;

    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderMsgActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMsg = null;
    target.srlRefresh = null;
  }
}
