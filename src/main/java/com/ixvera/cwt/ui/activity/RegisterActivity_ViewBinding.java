/*
 * Finds RegisterActivity's form views into its fields and sends clicks on the get-code button, the
 * agreement link and the submit button to onViewClicked. The three clickable views are kept so
 * that unbind can remove their listeners after it has cleared the fields. unbind may be called
 * only once.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.ixvera.cwt.ui.view.VerifyCodeButton;

/**
 * Binds the registration form; the code button, the agreement link and 注册 send their clicks to
 * onViewClicked.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * tv_user_pro and tv_submit have no activity fields; tv_get_code does, but its view is kept here
   * as well so all three listeners are removed the same way.
   */
  private View tvGetCodeClickView;
  private View tvUserProClickView;
  private View tvSubmitClickView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is searched, so this works only once the content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // tv_get_code is both a field and a click target: it is looked up once and cast to
    // VerifyCodeButton, which throws if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", VerifyCodeButton.class);
    tvGetCodeClickView = view;
    // The debouncing listener ignores a click that comes before the previous click's re-enable has
    // run, so repeated taps cannot request two codes at once.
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
    // The submit button is handled the same way; a fast double tap triggers at most one register
    // call.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.etPwd = null;
    target.cbAgree = null;
    target.tvGetCode = null;

    // Each stored click view drops its listener and is released.
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    tvUserProClickView.setOnClickListener(null);
    tvUserProClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
