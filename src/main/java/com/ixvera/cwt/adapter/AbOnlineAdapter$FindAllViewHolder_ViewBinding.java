/*
 * Binds the five views of an AbOnlineAdapter.FindAllViewHolder row by id and later clears them.
 * The constructor finds each view in source and casts it to its field's type, and unbind nulls the
 * same fields. unbind works once per instance: it drops the target, so a second call throws
 * IllegalStateException.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class AbOnlineAdapter$FindAllViewHolder_ViewBinding implements Unbinder {
  private AbOnlineAdapter.FindAllViewHolder target;

  @UiThread
  public AbOnlineAdapter$FindAllViewHolder_ViewBinding(
      AbOnlineAdapter.FindAllViewHolder target, View source) {
    this.target = target;

    // If the id is missing from source or the view has another type, the lookup throws, and the
    // message uses the field name given here.
    target.findLikeIv = Utils.findRequiredViewAsType(source, R.id.find_like_iv, "field 'findLikeIv'", ImageView.class);
    target.findLikeTitleTv = Utils.findRequiredViewAsType(source, R.id.find_like_title_tv, "field 'findLikeTitleTv'", TextView.class);
    target.findLikeKctimeTv = Utils.findRequiredViewAsType(source, R.id.find_like_kctime_tv, "field 'findLikeKctimeTv'", TextView.class);
    target.findLikeTeacherTv = Utils.findRequiredViewAsType(source, R.id.find_like_teacher_tv, "field 'findLikeTeacherTv'", TextView.class);
    target.findLikePriceTv = Utils.findRequiredViewAsType(source, R.id.find_like_price_tv, "field 'findLikePriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AbOnlineAdapter.FindAllViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findLikeIv = null;
    target.findLikeTitleTv = null;
    target.findLikeKctimeTv = null;
    target.findLikeTeacherTv = null;
    target.findLikePriceTv = null;
  }
}
