/*
 * Connects AddressListActivity's list field to the layout and sends tv_add clicks to setViewClick.
 * It keeps the clicked view so unbind can detach the listener.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds the address list and routes tv_add clicks to setViewClick.
 */
public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * Kept only so unbind can remove the click listener, because tv_add has no field on the
   * activity.
   */
  private View tvAddClickView;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'setViewClick'");
    tvAddClickView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the previous one, so a
    // double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddress = null;

    // Removing the listener stops the view from calling back into an activity that has been
    // unbound.
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
  }
}
