/*
 * Binds the views of HelpCenterActivity for Butter Knife. It finds the phone row, the phone text
 * and the help list, and assigns them to the activity's fields. Clicks on the phone row go to
 * onViewClick through a DebouncingOnClickListener. The row view is kept so unbind can remove that
 * listener.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  /**
   * Kept only so unbind can detach the click listener from the row.
   */
  private View rlytPhoneView;

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    // When no source view is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rlyt_phone, "field 'rlytPhone' and method 'onViewClick'");
    target.rlytPhone = Utils.castView(view, R.id.rlyt_phone, "field 'rlytPhone'", RelativeLayout.class);
    rlytPhoneView = view;
    // The debouncing listener ignores taps that come too quickly one after another, so a double
    // tap dials once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.rv_help = Utils.findRequiredViewAsType(source, R.id.rv_help, "field 'rv_help'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpCenterActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlytPhone = null;
    target.tv_phone = null;
    target.rv_help = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    rlytPhoneView.setOnClickListener(null);
    rlytPhoneView = null;
  }
}
