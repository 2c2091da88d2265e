/*
 * Connects the five view fields of MsgOrderAdapter.MyHolder to the children of a row view and
 * releases them again. The constructor finds each child by id in source and checks its type.
 * unbind nulls the fields and forgets the holder, and a second call throws IllegalStateException.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class MsgOrderAdapter$MyHolder_ViewBinding implements Unbinder {
  private MsgOrderAdapter.MyHolder target;

  public MsgOrderAdapter$MyHolder_ViewBinding(MsgOrderAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    // iv_img is cast to ImageView, so the iv_img view in the layout must be an ImageView or one of
    // its subclasses.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MsgOrderAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.tv_desc = null;
    target.tv_from = null;
    target.iv_img = null;
  }
}
