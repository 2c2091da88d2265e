/*
 * Finds the courseware recycler view by id in a source view, which defaults to the window's decor
 * view, and assigns it to the activity's field. Unbinding nulls that field again.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class CourseWareListActivity_ViewBinding implements Unbinder {
  private CourseWareListActivity target;

  public CourseWareListActivity_ViewBinding(CourseWareListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseWareListActivity_ViewBinding(CourseWareListActivity target, View source) {
    this.target = target;

    target.rlvCourseWare = Utils.findRequiredViewAsType(source, R.id.rlv_course_ware, "field 'rlvCourseWare'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseWareListActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCourseWare = null;
  }
}
