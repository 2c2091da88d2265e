/*
 * Connects LoginActivity to its layout. The constructor looks up each view by id in the source
 * view and stores the typed views in the activity's fields. It also sets debouncing click
 * listeners, and every one of them calls the activity's single onViewClicked. The six clickable
 * views are kept here as well, so unbind can remove their listeners after clearing the activity's
 * fields. Every lookup is required, so the content view must be in place before this runs. unbind
 * may run only once.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.ixvera.cwt.ui.view.VerifyCodeButton;

/**
 * Binds the login form; the mode tabs, the code button, 登录, 注册账号 and 忘记密码 send their clicks to
 * onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a later unbind uses that null to detect the
   * repeat.
   */
  private LoginActivity target;

  /**
   * Views that got a click listener, kept so unbind can detach them. btn_login, tv_forget and
   * tv_register have no activity field, so these references are the only way to reach them.
   */
  private View tvModePwdClickView;
  private View tvModeCodeClickView;
  private View tvGetCodeClickView;
  private View btnLoginClickView;
  private View tvForgetClickView;
  private View tvRegisterClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so any id anywhere in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception carrying this description when the id is absent.
    // castView fails the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_mode_pwd, "field 'tvModePwd' and method 'onViewClicked'");
    target.tvModePwd = Utils.castView(view, R.id.tv_mode_pwd, "field 'tvModePwd'", TextView.class);
    tvModePwdClickView = view;
    // All six listeners forward to the same onViewClicked, which must tell the views apart by the
    // clicked view. The debouncing base class drops a click that follows another too quickly, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_code, "field 'tvModeCode' and method 'onViewClicked'");
    target.tvModeCode = Utils.castView(view, R.id.tv_mode_code, "field 'tvModeCode'", TextView.class);
    tvModeCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These inputs and containers get fields but no listener, so unbind only nulls them.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.llPwd = Utils.findRequiredView(source, R.id.ll_pwd, "field 'llPwd'");
    target.llCode = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode'");
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", VerifyCodeButton.class);
    tvGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    tvForgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModePwd = null;
    target.tvModeCode = null;
    target.etPhone = null;
    target.etPwd = null;
    target.etCode = null;
    target.llPwd = null;
    target.llCode = null;
    target.tvGetCode = null;

    // Each anonymous listener captures the activity. Clearing them stops the views from keeping
    // the activity reachable.
    tvModePwdClickView.setOnClickListener(null);
    tvModePwdClickView = null;
    tvModeCodeClickView.setOnClickListener(null);
    tvModeCodeClickView = null;
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
    tvForgetClickView.setOnClickListener(null);
    tvForgetClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
  }
}
