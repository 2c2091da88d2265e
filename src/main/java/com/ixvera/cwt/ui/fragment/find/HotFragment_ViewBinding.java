/*
 * Assigns the RecyclerView and SmartRefreshLayout fields of a HotFragment from its inflated
 * layout, and clears them in unbind so the fragment no longer holds its views. A second unbind
 * throws IllegalStateException.
 */
package com.ixvera.cwt.ui.fragment.find;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  public HotFragment_ViewBinding(HotFragment target, View source) {
    this.target = target;

    target.findViewRv = Utils.findRequiredViewAsType(source, R.id.find_view_rv, "field 'findViewRv'", RecyclerView.class);
    // Throws at bind time if sml_hot is missing or is not a SmartRefreshLayout.
    target.smlHot = Utils.findRequiredViewAsType(source, R.id.sml_hot, "field 'smlHot'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findViewRv = null;
    target.smlHot = null;
  }
}
