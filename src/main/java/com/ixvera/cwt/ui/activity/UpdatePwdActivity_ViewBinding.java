/*
 * Binds UpdatePwdActivity's three password fields and sends submit clicks to setViewClick.
 * unbind() clears them again and may be called only once.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  private View submitView;

  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    target.edt_old_pwd = Utils.findRequiredViewAsType(source, R.id.edt_old_pwd, "field 'edt_old_pwd'", EditText.class);
    target.edt_new_pwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'edt_new_pwd'", EditText.class);
    target.edt_confirm_new_pwd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_new_pwd, "field 'edt_confirm_new_pwd'", EditText.class);
    // The submit view has no field in the activity; it is kept here only so its listener can be
    // removed on unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'setViewClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_old_pwd = null;
    target.edt_new_pwd = null;
    target.edt_confirm_new_pwd = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
