/*
 * Connects the seven views of a LiveAdapter row to MyHolder's fields when ButterKnife.bind runs in
 * the holder constructor, and drops them all on unbind. Each lookup checks both presence and view
 * type against the inflated live_item_layout and throws, naming the quoted field, on a mismatch. A
 * repeated unbind throws IllegalStateException because the first call nulls target.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class LiveAdapter$MyHolder_ViewBinding implements Unbinder {
  private LiveAdapter.MyHolder target;

  public LiveAdapter$MyHolder_ViewBinding(LiveAdapter.MyHolder target, View source) {
    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_pause = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'iv_pause'", ImageView.class);
    target.tv_lv_status = Utils.findRequiredViewAsType(source, R.id.tv_lv_status, "field 'tv_lv_status'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind stops at the check above before touching any
    // field.
    this.target = null;

    target.iv_bg = null;
    target.iv_pause = null;
    target.tv_lv_status = null;
    target.tv_num = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_level = null;
  }
}
