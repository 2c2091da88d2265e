/*
 * Connects BindAccountActivity's views and sends clicks on the QR image and the submit button to
 * setViewClick. It keeps both clicked views so unbind can detach their listeners.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds BindAccountActivity's views; iv_qrcode (pick the QR code) and tv_submit send their clicks
 * to setViewClick.
 */
public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  /**
   * Held only so unbind can clear their listeners; tv_submit has no field on the activity.
   */
  private View ivQrcodeClickView;
  private View tvSubmitClickView;

  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Looked up once and then cast, because iv_qrcode is both a field and a click target. castView
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'setViewClick'");
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    ivQrcodeClickView = view;
    // Debouncing drops clicks that come too soon after the previous one, so a double tap opens the
    // picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    // tv_submit is only a click target, so it is found but never cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'setViewClick'");
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    this.target = null;

    target.rgType = null;
    target.etName = null;
    target.ivQrcode = null;

    // Listeners are removed after the fields are nulled, so a late click cannot reach the unbound
    // activity.
    ivQrcodeClickView.setOnClickListener(null);
    ivQrcodeClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
