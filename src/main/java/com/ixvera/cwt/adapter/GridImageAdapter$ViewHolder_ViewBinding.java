/*
 * Binds the delete icon, add icon, resizable image, delete container and root frame of
 * GridImageAdapter.ViewHolder by id from the item view, casting each to its declared type. The
 * root frame id fl_item_root lands in the field rlItemRoot. A missing or mistyped view raises an
 * exception naming the field. unbind clears target before the five fields, so a second call
 * throws.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.ixvera.cwt.ui.view.ResizableImageView;

public class GridImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridImageAdapter.ViewHolder target;

  public GridImageAdapter$ViewHolder_ViewBinding(GridImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ResizableImageView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    target.rlItemRoot = Utils.findRequiredViewAsType(source, R.id.fl_item_root, "field 'rlItemRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GridImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDel = null;
    target.ivAdd = null;
    target.ivImg = null;
    target.llDel = null;
    target.rlItemRoot = null;
  }
}
