/*
 * Binds the six TextViews of a group course row to their ids in the item view and clears them on
 * unbind. Each lookup is required, so a missing or wrongly typed view stops binding with an error
 * that names the field.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class UnKnownGroupAdapter$UnKnownGroupBeanListViewHolder_ViewBinding implements Unbinder {
  private UnKnownGroupAdapter.UnKnownGroupBeanListViewHolder target;

  public UnKnownGroupAdapter$UnKnownGroupBeanListViewHolder_ViewBinding(
      UnKnownGroupAdapter.UnKnownGroupBeanListViewHolder target, View source) {
    this.target = target;

    target.kc_type_tv = Utils.findRequiredViewAsType(source, R.id.kc_type_tv, "field 'kc_type_tv'", TextView.class);
    target.kc_info_tv = Utils.findRequiredViewAsType(source, R.id.kc_info_tv, "field 'kc_info_tv'", TextView.class);
    // The teacher_name field reads its view from the id spelled theacher_name. The field name and
    // the id differ, so renaming one means checking the other.
    target.teacher_name = Utils.findRequiredViewAsType(source, R.id.theacher_name, "field 'teacher_name'", TextView.class);
    target.kc_time_tv = Utils.findRequiredViewAsType(source, R.id.kc_time_tv, "field 'kc_time_tv'", TextView.class);
    target.tv_pre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'tv_pre'", TextView.class);
    target.mykc_item_time_tv = Utils.findRequiredViewAsType(source, R.id.mykc_item_time_tv, "field 'mykc_item_time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    UnKnownGroupAdapter.UnKnownGroupBeanListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.kc_type_tv = null;
    target.kc_info_tv = null;
    target.teacher_name = null;
    target.kc_time_tv = null;
    target.tv_pre = null;
    target.mykc_item_time_tv = null;
  }
}
