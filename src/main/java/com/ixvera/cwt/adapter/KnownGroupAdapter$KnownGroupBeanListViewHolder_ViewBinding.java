/*
 * Fills the four text-view fields of a KnownGroupAdapter row holder from the inflated mygroup row,
 * and nulls them again on unbind. Lookups run once, when ButterKnife.bind is called from the
 * holder's constructor. They throw, naming the quoted field, if an id is absent or the view is not
 * a TextView. Unbind throws IllegalStateException if called again after target was cleared.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class KnownGroupAdapter$KnownGroupBeanListViewHolder_ViewBinding implements Unbinder {
  private KnownGroupAdapter.KnownGroupBeanListViewHolder target;

  public KnownGroupAdapter$KnownGroupBeanListViewHolder_ViewBinding(KnownGroupAdapter.KnownGroupBeanListViewHolder target,
      View source) {
    this.target = target;

    target.my_group_title_tv = Utils.findRequiredViewAsType(source, R.id.my_group_title_tv, "field 'my_group_title_tv'", TextView.class);
    target.kc_info_tv = Utils.findRequiredViewAsType(source, R.id.kc_info_tv, "field 'kc_info_tv'", TextView.class);
    target.teacher_name = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacher_name'", TextView.class);
    target.kc_time_tv = Utils.findRequiredViewAsType(source, R.id.kc_time_tv, "field 'kc_time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    KnownGroupAdapter.KnownGroupBeanListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_group_title_tv = null;
    target.kc_info_tv = null;
    target.teacher_name = null;
    target.kc_time_tv = null;
  }
}
