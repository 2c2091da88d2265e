/*
 * Fills MyHolder's tv_title, tv_time and tv_money from the item view in the constructor and clears
 * them in unbind. The holder's fields are package-private, so this class in the same package can
 * assign them directly.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Looks up MyHolder's three text views by id; unbind sets them back to null.
 */
public class WalletRecordAdapter$MyHolder_ViewBinding implements Unbinder {
  private WalletRecordAdapter.MyHolder target;

  public WalletRecordAdapter$MyHolder_ViewBinding(WalletRecordAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletRecordAdapter.MyHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_money = null;
  }
}
