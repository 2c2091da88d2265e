/*
 * Resolves the five views of a KcAdapter course row into a KcListViewHolder when ButterKnife.bind
 * runs in the holder's constructor, and nulls them on unbind. A missing id or a wrong view type
 * throws at that point, naming the quoted field. Calling unbind a second time throws
 * IllegalStateException because target is already cleared.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class KcAdapter$KcListViewHolder_ViewBinding implements Unbinder {
  private KcAdapter.KcListViewHolder target;

  public KcAdapter$KcListViewHolder_ViewBinding(KcAdapter.KcListViewHolder target, View source) {
    this.target = target;

    target.mykcItemIv = Utils.findRequiredViewAsType(source, R.id.mykc_item_iv, "field 'mykcItemIv'", ImageView.class);
    target.mykc_item_title_tv = Utils.findRequiredViewAsType(source, R.id.mykc_item_title_tv, "field 'mykc_item_title_tv'", TextView.class);
    target.mykc_item_time_tv = Utils.findRequiredViewAsType(source, R.id.mykc_item_time_tv, "field 'mykc_item_time_tv'", TextView.class);
    target.mykc_item_teacher_tv = Utils.findRequiredViewAsType(source, R.id.mykc_item_teacher_tv, "field 'mykc_item_teacher_tv'", TextView.class);
    target.mykc_item_price_tv = Utils.findRequiredViewAsType(source, R.id.mykc_item_price_tv, "field 'mykc_item_price_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    KcAdapter.KcListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind fail at the check above.
    this.target = null;

    target.mykcItemIv = null;
    target.mykc_item_title_tv = null;
    target.mykc_item_time_tv = null;
    target.mykc_item_teacher_tv = null;
    target.mykc_item_price_tv = null;
  }
}
