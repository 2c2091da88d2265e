/*
 * Looks up the name label, icon and check mark of a LevelAdapter row and assigns them to
 * MyHolder's fields during ButterKnife.bind. Unbind nulls all three and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class LevelAdapter$MyHolder_ViewBinding implements Unbinder {
  private LevelAdapter.MyHolder target;

  public LevelAdapter$MyHolder_ViewBinding(LevelAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Both images must be ImageViews in item_level, or the lookup throws naming the field.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  public void unbind() {
    LevelAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_icon = null;
    target.iv_check = null;
  }
}
