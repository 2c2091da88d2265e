/*
 * Finds CreateAddressActivity's five fields in a root view and sends clicks on tv_area and tv_save
 * to setViewClick through debouncing listeners. It keeps both clickable views, so unbind can
 * remove their listeners after clearing the activity's fields.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds CreateAddressActivity's inputs; tv_area (pick the region) and tv_save send their clicks to
 * setViewClick.
 */
public class CreateAddressActivity_ViewBinding implements Unbinder {
  private CreateAddressActivity target;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View tvAreaClickView;
  private View tvSaveClickView;

  public CreateAddressActivity_ViewBinding(CreateAddressActivity target) {
    // Defaults the root to the window's decor view, so all ids are searched in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CreateAddressActivity_ViewBinding(final CreateAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // tv_area is both a field and a click source, so it is looked up once, cast for the field, and
    // given the listener on the same view.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'setViewClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaClickView = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a quick double tap runs setViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    // tv_save has no field, only the handler, so it is found but not cast.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'setViewClick'");
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CreateAddressActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etMobile = null;
    target.tvArea = null;
    target.etAddress = null;
    target.cbDefault = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    tvAreaClickView.setOnClickListener(null);
    tvAreaClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
