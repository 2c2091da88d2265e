/*
 * Attaches the five views of FindLikeAdapter.FindAllViewHolder: an image and four text fields for
 * title, start time, teacher and price. Each id is looked up in source and cast to the declared
 * type. A missing id or a type mismatch stops binding with an exception that names the field.
 * unbind sets target to null before clearing the five fields, so the binding can be released only
 * once and a second call throws IllegalStateException.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class FindLikeAdapter$FindAllViewHolder_ViewBinding implements Unbinder {
  private FindLikeAdapter.FindAllViewHolder target;

  public FindLikeAdapter$FindAllViewHolder_ViewBinding(FindLikeAdapter.FindAllViewHolder target,
      View source) {
    this.target = target;

    target.findLikeIv = Utils.findRequiredViewAsType(source, R.id.find_like_iv, "field 'findLikeIv'", ImageView.class);
    target.findLikeTitleTv = Utils.findRequiredViewAsType(source, R.id.find_like_title_tv, "field 'findLikeTitleTv'", TextView.class);
    target.findLikeKctimeTv = Utils.findRequiredViewAsType(source, R.id.find_like_kctime_tv, "field 'findLikeKctimeTv'", TextView.class);
    target.findLikeTeacherTv = Utils.findRequiredViewAsType(source, R.id.find_like_teacher_tv, "field 'findLikeTeacherTv'", TextView.class);
    target.findLikePriceTv = Utils.findRequiredViewAsType(source, R.id.find_like_price_tv, "field 'findLikePriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FindLikeAdapter.FindAllViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findLikeIv = null;
    target.findLikeTitleTv = null;
    target.findLikeKctimeTv = null;
    target.findLikeTeacherTv = null;
    target.findLikePriceTv = null;
  }
}
