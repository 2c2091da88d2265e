/*
 * Connects KnowCourseDetailActivity's three view fields to views found by id, routes clicks on the
 * cover to setClick, and undoes all of this in unbind. The one-argument constructor searches the
 * activity's window decor view. unbind may run only once: a second call finds target null and
 * throws.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class KnowCourseDetailActivity_ViewBinding implements Unbinder {
  private KnowCourseDetailActivity target;

  /**
   * The cover view is kept so unbind can remove its click listener.
   */
  private View ivVideoClickView;

  @UiThread
  public KnowCourseDetailActivity_ViewBinding(KnowCourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowCourseDetailActivity_ViewBinding(final KnowCourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'setClick'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    ivVideoClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling setClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rvFile'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowCourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideo = null;
    target.rv_imgs = null;
    target.rvFile = null;

    ivVideoClickView.setOnClickListener(null);
    ivVideoClickView = null;
  }
}
