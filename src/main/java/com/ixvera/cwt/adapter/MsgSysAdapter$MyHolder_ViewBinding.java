/*
 * Connects the three TextView fields of MsgSysAdapter.MyHolder to the children of a row view, and
 * clears them in unbind. The lookups fail at once if an id is missing, and a second unbind throws
 * IllegalStateException.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class MsgSysAdapter$MyHolder_ViewBinding implements Unbinder {
  private MsgSysAdapter.MyHolder target;

  public MsgSysAdapter$MyHolder_ViewBinding(MsgSysAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // tv_content must be a TextView or a subclass of it, or the cast check throws.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgSysAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_content = null;
  }
}
