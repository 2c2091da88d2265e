/*
 * Fills MyKcActivity's kcRv, tlLayout and srl_layout fields from the view tree. It fails with an
 * exception naming the field if an id is missing or the view has another type. No click listeners
 * are set, so unbind only clears the three fields and the target. A second unbind throws
 * IllegalStateException.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ixvera.cwt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the course list, the online/offline tabs and the refresh layout.
 */
public class MyKcActivity_ViewBinding implements Unbinder {
  private MyKcActivity target;

  public MyKcActivity_ViewBinding(MyKcActivity target) {
    // The decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyKcActivity_ViewBinding(MyKcActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast together. The quoted text only feeds the
    // error message.
    target.kcRv = Utils.findRequiredViewAsType(source, R.id.kc_rv, "field 'kcRv'", RecyclerView.class);
    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tlLayout'", CommonTabLayout.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyKcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kcRv = null;
    target.tlLayout = null;
    target.srl_layout = null;
  }
}
