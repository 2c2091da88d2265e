/*
 * Finds LogOffPreActivity's agreement text and sends tv_next clicks to onViewClicked through a
 * debouncing listener. It keeps the clicked view, so unbind can remove the listener after clearing
 * the activity's field.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds the agreement text and routes tv_next clicks to onViewClicked.
 */
public class LogOffPreActivity_ViewBinding implements Unbinder {
  private LogOffPreActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View tvNextClickView;

  public LogOffPreActivity_ViewBinding(LogOffPreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogOffPreActivity_ViewBinding(final LogOffPreActivity target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tv_next has only the handler and no field, so it is found but not cast.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LogOffPreActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Removing the listener stops the button from calling into the activity after unbinding.
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
  }
}
