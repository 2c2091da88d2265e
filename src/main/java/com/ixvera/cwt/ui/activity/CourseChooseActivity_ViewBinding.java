/*
 * Looks up CourseChooseActivity's tab layout, refresh layout and course list in a root view, by
 * default the window's decor view, and stores them in the activity's fields. unbind clears them
 * again.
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
 * Binds the class tabs, the refresh layout and the course list.
 */
public class CourseChooseActivity_ViewBinding implements Unbinder {
  private CourseChooseActivity target;

  public CourseChooseActivity_ViewBinding(CourseChooseActivity target) {
    // Uses the whole window as the root, so the three ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public CourseChooseActivity_ViewBinding(CourseChooseActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, when the screen opens, rather than at
    // first use.
    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tlLayout'", CommonTabLayout.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseChooseActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlLayout = null;
    target.srlLayout = null;
    target.rvCourse = null;
  }
}
