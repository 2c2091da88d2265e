/*
 * Wires the single-choice holder's option container (a RadioGroup) and question label to the views
 * found by id in the item view. It later clears those references so the holder no longer points at
 * the views.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class TestItemAdapter$TestItemListViewHolder_ViewBinding implements Unbinder {
  private TestItemAdapter.TestItemListViewHolder target;

  public TestItemAdapter$TestItemListViewHolder_ViewBinding(
      TestItemAdapter.TestItemListViewHolder target, View source) {
    this.target = target;

    target.sexRg = Utils.findRequiredViewAsType(source, R.id.sex_rg, "field 'sexRg'", RadioGroup.class);
    target.rad_num = Utils.findRequiredViewAsType(source, R.id.rad_num, "field 'rad_num'", TextView.class);
  }

  @Override
  public void unbind() {
    TestItemAdapter.TestItemListViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sexRg = null;
    target.rad_num = null;
  }
}
