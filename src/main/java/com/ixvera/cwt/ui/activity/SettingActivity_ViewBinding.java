/*
 * Finds SettingActivity's phone text into its field and sends clicks on six setting rows to
 * onViewClicked. Each clickable view is kept in its own field, because none of them is an activity
 * field and unbind must reach every one to remove its listener. Binding happens in the
 * constructor, unbinding once.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds the bound phone text and routes the six setting rows to onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One field per click target; unbind clears these after the activity field.
   */
  private View tvUpdatePwdClickView;
  private View llPhoneClickView;
  private View tvUserProClickView;
  private View tvPrivacyClickView;
  private View tvLogOffClickView;
  private View tvLogoutClickView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is searched, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when tv_phone is missing or is not a TextView.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // findRequiredView throws when the id is absent, so all six rows must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_update_pwd, "method 'onViewClicked'");
    tvUpdatePwdClickView = view;
    // The debounce is shared by all DebouncingOnClickListener instances, so taps on two rows in
    // very quick succession may trigger only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_pro, "method 'onViewClicked'");
    tvUserProClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_off, "method 'onViewClicked'");
    tvLogOffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;

    // Every listener is removed and every view reference is dropped, in the same order they were
    // bound.
    tvUpdatePwdClickView.setOnClickListener(null);
    tvUpdatePwdClickView = null;
    llPhoneClickView.setOnClickListener(null);
    llPhoneClickView = null;
    tvUserProClickView.setOnClickListener(null);
    tvUserProClickView = null;
    tvPrivacyClickView.setOnClickListener(null);
    tvPrivacyClickView = null;
    tvLogOffClickView.setOnClickListener(null);
    tvLogOffClickView = null;
    tvLogoutClickView.setOnClickListener(null);
    tvLogoutClickView = null;
  }
}
