/*
 * Binds the single RecyclerView of FeedBackTypeActivity by id and clears it on unbind, which
 * throws if the bindings were already cleared.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class FeedBackTypeActivity_ViewBinding implements Unbinder {
  private FeedBackTypeActivity target;

  public FeedBackTypeActivity_ViewBinding(FeedBackTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackTypeActivity_ViewBinding(FeedBackTypeActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no rv_type or that view is not a RecyclerView.
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedBackTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_type = null;
  }
}
