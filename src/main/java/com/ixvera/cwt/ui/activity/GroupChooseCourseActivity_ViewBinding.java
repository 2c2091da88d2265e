/*
 * Binds the views of GroupChooseCourseActivity for Butter Knife. It finds the RecyclerView and
 * SmartRefreshLayout by id, assigns them to the activity's fields, and clears them in unbind.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupChooseCourseActivity_ViewBinding implements Unbinder {
  private GroupChooseCourseActivity target;

  public GroupChooseCourseActivity_ViewBinding(GroupChooseCourseActivity target) {
    // When no source view is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GroupChooseCourseActivity_ViewBinding(GroupChooseCourseActivity target, View source) {
    this.target = target;

    target.groupRv = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'groupRv'", RecyclerView.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupChooseCourseActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupRv = null;
    target.srl_layout = null;
  }
}
