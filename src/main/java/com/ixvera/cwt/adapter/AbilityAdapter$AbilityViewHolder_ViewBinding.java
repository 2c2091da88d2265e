/*
 * Binds the four views of an AbilityAdapter.AbilityViewHolder row by id and clears them again. The
 * constructor finds and casts each view. unbind nulls the same fields and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class AbilityAdapter$AbilityViewHolder_ViewBinding implements Unbinder {
  private AbilityAdapter.AbilityViewHolder target;

  @UiThread
  public AbilityAdapter$AbilityViewHolder_ViewBinding(
      AbilityAdapter.AbilityViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view has another type.
    target.ability_iv = Utils.findRequiredViewAsType(source, R.id.ability_iv, "field 'ability_iv'", ImageView.class);
    target.ability_title = Utils.findRequiredViewAsType(source, R.id.ability_title, "field 'ability_title'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.ability_gk_tv = Utils.findRequiredViewAsType(source, R.id.ability_gk_tv, "field 'ability_gk_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AbilityAdapter.AbilityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ability_iv = null;
    target.ability_title = null;
    target.tv_level = null;
    target.ability_gk_tv = null;
  }
}
