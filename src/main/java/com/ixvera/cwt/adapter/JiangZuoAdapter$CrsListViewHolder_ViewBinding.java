/*
 * Resolves the views of one JiangZuoAdapter lecture row and stores them in the fields of a
 * CrsListViewHolder, then clears those fields again on unbind. All lookups happen eagerly in the
 * constructor, which the holder reaches through ButterKnife.bind. Unbind is the only way back and
 * may run just once.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class JiangZuoAdapter$CrsListViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which both reads and nulls it, so a second unbind finds null and
   * throws.
   */
  private JiangZuoAdapter.CrsListViewHolder target;

  public JiangZuoAdapter$CrsListViewHolder_ViewBinding(JiangZuoAdapter.CrsListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the
    // inflated row or the view is of another type. A layout change therefore surfaces when the
    // holder is created, not while binding.
    target.jzItemIv = Utils.findRequiredViewAsType(source, R.id.jz_item_iv, "field 'jzItemIv'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.jzItemTitle = Utils.findRequiredViewAsType(source, R.id.jz_item_title, "field 'jzItemTitle'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
    target.clt_sign_up = Utils.findRequiredViewAsType(source, R.id.clt_sign_up, "field 'clt_sign_up'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    JiangZuoAdapter.CrsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzItemIv = null;
    target.cardView = null;
    target.jzItemTitle = null;
    target.tv_content = null;
    target.tv_num = null;
    target.tv_time = null;
    target.tv_status = null;
    target.tv_cost = null;
    target.tv_view = null;
    target.clt_sign_up = null;
  }
}
