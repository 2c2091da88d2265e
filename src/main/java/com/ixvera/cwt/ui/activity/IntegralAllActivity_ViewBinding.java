/*
 * Fills the activity's three bound view fields by looking up each id under a root view, and unbind
 * sets them back to null. The one-argument constructor uses the window's decor view as that root,
 * so the content view must already be set.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralAllActivity_ViewBinding implements Unbinder {
  private IntegralAllActivity target;

  @UiThread
  public IntegralAllActivity_ViewBinding(IntegralAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralAllActivity_ViewBinding(IntegralAllActivity target, View source) {
    this.target = target;

    // Each lookup checks the view's type as well as its presence; the quoted string names the
    // field when a lookup fails.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    target.rv_integral = Utils.findRequiredViewAsType(source, R.id.rv_integral, "field 'rv_integral'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAllActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.srl_layout = null;
    target.rv_integral = null;
  }
}
