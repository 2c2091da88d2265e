/*
 * Binds MyGroupActivity's three view fields to views found by id under a root view, and clears
 * them on unbind. The one-argument constructor uses the window's decor view as that root; each
 * lookup checks the view's type and names the field if it fails.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyGroupActivity_ViewBinding implements Unbinder {
  private MyGroupActivity target;

  public MyGroupActivity_ViewBinding(MyGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGroupActivity_ViewBinding(MyGroupActivity target, View source) {
    this.target = target;

    target.groupRv = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'groupRv'", RecyclerView.class);
    target.rlvCourseWare = Utils.findRequiredViewAsType(source, R.id.rlv_course_ware, "field 'rlvCourseWare'", RecyclerView.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyGroupActivity target = this.target;
    // Unbinding works once; target is set to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupRv = null;
    target.rlvCourseWare = null;
    target.srl_layout = null;
  }
}
