/*
 * Wires FindFragment's three TextViews from the inflated view and sends their clicks to
 * onViewClicked. The constructor fills the fields and keeps each clicked view separately, so
 * unbind can detach the listeners after the target is released. unbind runs once per binding and
 * clears both the fields and the listeners.
 */
package com.ixvera.cwt.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds the two tabs and the grid/list switch; their clicks go to onViewClicked.
 */
public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind is refused through this check.
   */
  private FindFragment target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields before removing the
   * listeners.
   */
  private View tvClassifyClickView;
  private View tvHotClickView;
  private View tvSwitchClickView;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, and the message names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onViewClicked'");
    target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    tvClassifyClickView = view;
    // The debouncing listener lets rapid repeated taps reach onViewClicked once instead of several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onViewClicked'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // A second call throws instead of failing with a null dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a destroyed layout.
    target.tvClassify = null;
    target.tvHot = null;
    target.tvSwitch = null;

    // Removing listeners drops the anonymous classes that capture target, so the views no longer
    // reach the fragment.
    tvClassifyClickView.setOnClickListener(null);
    tvClassifyClickView = null;
    tvHotClickView.setOnClickListener(null);
    tvHotClickView = null;
    tvSwitchClickView.setOnClickListener(null);
    tvSwitchClickView = null;
  }
}
