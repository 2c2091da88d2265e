/*
 * Finds ResetPhoneActivity's phone field, code field and code button into its fields, and sends
 * clicks on the code button and the submit button to onViewClicked. The constructor does every
 * lookup at once, and unbind clears the fields first and then both listeners.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.ixvera.cwt.ui.view.VerifyCodeButton;

/**
 * Binds the phone and code fields; the code button and the submit button send their clicks to
 * onViewClicked.
 */
public class ResetPhoneActivity_ViewBinding implements Unbinder {
  private ResetPhoneActivity target;

  /**
   * Both click views are kept so that unbind can remove their listeners; tv_submit has no activity
   * field at all.
   */
  private View tvGetCodeClickView;
  private View tvSubmitClickView;

  public ResetPhoneActivity_ViewBinding(ResetPhoneActivity target) {
    // The decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPhoneActivity_ViewBinding(final ResetPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws IllegalStateException naming the field.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_get_code is found once and used both as the VerifyCodeButton field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", VerifyCodeButton.class);
    tvGetCodeClickView = view;
    // Debounced: a click that comes before the previous click's re-enable has run is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Submit has a listener only, so its view exists just in this binding.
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
    ResetPhoneActivity target = this.target;
    // A second unbind throws, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;

    // The listeners are cleared after the fields, and each view reference is released.
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
