/*
 * Binds MyHomeworkActivity's six view fields to views found by id, and routes clicks on three of
 * them to setViewClick. For each clickable view it looks the view up once, casts it to the field's
 * type, keeps it in a field of its own and attaches a debouncing listener. unbind nulls the
 * activity's fields and then detaches the click listeners through the views kept here.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHomeworkActivity_ViewBinding implements Unbinder {
  private MyHomeworkActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field is set to null.
   */
  private View imgShareView;

  private View tvClassView;

  private View tvCourseView;

  public MyHomeworkActivity_ViewBinding(MyHomeworkActivity target) {
    // The decor view is the root searched for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  public MyHomeworkActivity_ViewBinding(final MyHomeworkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'setViewClick'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    imgShareView = view;
    // Butter Knife's debouncing listener drops a click that comes too soon after the one before,
    // so one tap opens one upload screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    target.myHomeRv = Utils.findRequiredViewAsType(source, R.id.my_home_rv, "field 'myHomeRv'", RecyclerView.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    // tv_class is bound to a field and to the click handler, which opens the term dialog.
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'setViewClick'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    tvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    // tv_course opens the subject dialog through the same handler.
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'setViewClick'");
    target.tvCourse = Utils.castView(view, R.id.tv_course, "field 'tvCourse'", TextView.class);
    tvCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyHomeworkActivity target = this.target;
    // Unbinding works once; a second call throws because target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_share = null;
    target.rlytShare = null;
    target.myHomeRv = null;
    target.srl_layout = null;
    target.tvClass = null;
    target.tvCourse = null;

    // Listeners are removed through the views kept here, because the activity's fields were set to
    // null just above.
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
  }
}
