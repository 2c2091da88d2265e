/*
 * Connects the six view fields of LiveBackAdapter.ColorHolder to the children of one row view, and
 * later releases them. The constructor looks up each child by id in source and stores it on the
 * holder. unbind clears those fields and the stored holder, so each binding can be unbound only
 * once.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveBackAdapter$ColorHolder_ViewBinding implements Unbinder {
  private LiveBackAdapter.ColorHolder target;

  public LiveBackAdapter$ColorHolder_ViewBinding(LiveBackAdapter.ColorHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source or
    // the view is not of the given class. So the row layout must contain every id used below.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveBackAdapter.ColorHolder target = this.target;
    // A second unbind finds target already null and fails here, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_name = null;
    target.tv_level = null;
    target.civ = null;
    target.tv_tag = null;
    target.tv_num = null;
  }
}
