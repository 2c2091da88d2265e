/*
 * Connects the three TextView fields of MyCourseAdapter.MyDetailCourseHolder to a row view, and
 * releases them in unbind. A missing or mistyped id throws during construction, and a repeated
 * unbind throws IllegalStateException.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class MyCourseAdapter$MyDetailCourseHolder_ViewBinding implements Unbinder {
  private MyCourseAdapter.MyDetailCourseHolder target;

  public MyCourseAdapter$MyDetailCourseHolder_ViewBinding(MyCourseAdapter.MyDetailCourseHolder target,
      View source) {
    this.target = target;

    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // tv_watch_type is the view that MyCourseAdapter styles and makes clickable for each chapter.
    target.tv_watch_type = Utils.findRequiredViewAsType(source, R.id.tv_watch_type, "field 'tv_watch_type'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCourseAdapter.MyDetailCourseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order = null;
    target.tv_desc = null;
    target.tv_watch_type = null;
  }
}
