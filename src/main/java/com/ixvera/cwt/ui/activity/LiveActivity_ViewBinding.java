/*
 * Looks up LiveActivity's two tab layouts, refresh layout and list by id, assigns them to its
 * fields, and clears those fields in unbind. The one-argument constructor uses the activity's
 * decor view as the search root. Each lookup throws if the id is missing or the view has the wrong
 * type, and a second unbind throws because target is already null.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.cwt.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;

    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tlLayout'", XTabLayout.class);
    target.tlLayoutSub = Utils.findRequiredViewAsType(source, R.id.tl_layout_sub, "field 'tlLayoutSub'", CommonTabLayout.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rvLv = Utils.findRequiredViewAsType(source, R.id.rv_lv, "field 'rvLv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the check above rejects any repeat call.
    this.target = null;

    target.tlLayout = null;
    target.tlLayoutSub = null;
    target.srlLayout = null;
    target.rvLv = null;
  }
}
