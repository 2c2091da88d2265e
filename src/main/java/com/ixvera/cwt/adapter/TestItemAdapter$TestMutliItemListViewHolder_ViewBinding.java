/*
 * Does the same binding for the multi-choice holder. Here the option container is looked up as a
 * plain LinearLayout, matching the field type that holds the CheckBoxes.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class TestItemAdapter$TestMutliItemListViewHolder_ViewBinding implements Unbinder {
  private TestItemAdapter.TestMutliItemListViewHolder target;

  public TestItemAdapter$TestMutliItemListViewHolder_ViewBinding(
      TestItemAdapter.TestMutliItemListViewHolder target, View source) {
    this.target = target;

    target.sexRg = Utils.findRequiredViewAsType(source, R.id.sex_rg, "field 'sexRg'", LinearLayout.class);
    target.rad_num = Utils.findRequiredViewAsType(source, R.id.rad_num, "field 'rad_num'", TextView.class);
  }

  @Override
  public void unbind() {
    TestItemAdapter.TestMutliItemListViewHolder target = this.target;
    // unbind works only once: a repeat call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sexRg = null;
    target.rad_num = null;
  }
}
