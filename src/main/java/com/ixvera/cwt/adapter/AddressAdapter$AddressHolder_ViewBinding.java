/*
 * Created through ButterKnife.bind in AddressHolder's constructor, once per inflated row.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Looks up AddressHolder's texts and buttons by id; unbind sets them back to null.
 */
public class AddressAdapter$AddressHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private AddressAdapter.AddressHolder target;

  public AddressAdapter$AddressHolder_ViewBinding(AddressAdapter.AddressHolder target, View source) {
    this.target = target;

    // Each lookup throws with its description if the row layout lacks the id or the view is not a
    // TextView.
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressAdapter.AddressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so calling unbind again throws instead of clearing twice.
    this.target = null;

    target.tvConsignee = null;
    target.tvAddress = null;
    target.tvDefault = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
