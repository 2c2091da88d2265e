/*
 * Assigns WithdrawActivity's balance text, title-bar text, amount input and channel group from a
 * root view. Clicks on the title-bar text and the submit button go to setViewClick through
 * debounced listeners. Construction fails if any id is missing or has another type. unbind may run
 * once and releases both fields and listeners.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds WithdrawActivity's views; right_title (bind an account) and tv_submit send their clicks
 * to setViewClick.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View rightTitleClickView;
  /**
   * tv_submit has no activity field, so this reference is the only way unbind can reach its
   * listener.
   */
  private View submitClickView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'setViewClick'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'setViewClick'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // Guards against a second unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.rightTitle = null;
    target.etMoney = null;
    target.rgType = null;

    // Removing the listeners drops the views' references to the activity.
    rightTitleClickView.setOnClickListener(null);
    rightTitleClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
