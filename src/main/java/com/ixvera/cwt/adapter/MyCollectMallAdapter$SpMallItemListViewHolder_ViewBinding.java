/*
 * Connects the seven view fields of MyCollectMallAdapter.SpMallItemListViewHolder to the children
 * of a row view, and clears them in unbind. Each lookup checks both the id and the view class, and
 * fails with the quoted field name. unbind nulls every field and the stored holder, so it can
 * succeed only once.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class MyCollectMallAdapter$SpMallItemListViewHolder_ViewBinding implements Unbinder {
  private MyCollectMallAdapter.SpMallItemListViewHolder target;

  public MyCollectMallAdapter$SpMallItemListViewHolder_ViewBinding(MyCollectMallAdapter.SpMallItemListViewHolder target,
      View source) {
    this.target = target;

    // The fields use camelCase names and the ids use underscores, for example spmallItemIv reads
    // spmall_item_iv. Every one of these ids must exist in the row layout.
    target.spmallItemIv = Utils.findRequiredViewAsType(source, R.id.spmall_item_iv, "field 'spmallItemIv'", ImageView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.spmallItemTitle = Utils.findRequiredViewAsType(source, R.id.spmall_item_title, "field 'spmallItemTitle'", TextView.class);
    target.spmallItemMiaoshu = Utils.findRequiredViewAsType(source, R.id.spmall_item_miaoshu, "field 'spmallItemMiaoshu'", TextView.class);
    target.spmallItemJfTv = Utils.findRequiredViewAsType(source, R.id.spmall_item_jf_tv, "field 'spmallItemJfTv'", TextView.class);
    target.spmallItemNumTv = Utils.findRequiredViewAsType(source, R.id.spmall_item_num_tv, "field 'spmallItemNumTv'", TextView.class);
    target.spmallDhTv = Utils.findRequiredViewAsType(source, R.id.spmall_dh_tv, "field 'spmallDhTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCollectMallAdapter.SpMallItemListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views.
    target.spmallItemIv = null;
    target.iv_check = null;
    target.spmallItemTitle = null;
    target.spmallItemMiaoshu = null;
    target.spmallItemJfTv = null;
    target.spmallItemNumTv = null;
    target.spmallDhTv = null;
  }
}
