/*
 * Looks up the image, title and layout views of FindAllAdapter.FindAllViewHolder in an item view
 * and assigns them to findItemIv, findItemTitle and cl. A missing id or a view of another type
 * raises an exception naming the field. unbind clears target first and then the three fields, and
 * a second call throws.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class FindAllAdapter$FindAllViewHolder_ViewBinding implements Unbinder {
  private FindAllAdapter.FindAllViewHolder target;

  public FindAllAdapter$FindAllViewHolder_ViewBinding(FindAllAdapter.FindAllViewHolder target,
      View source) {
    this.target = target;

    target.findItemIv = Utils.findRequiredViewAsType(source, R.id.find_item_iv, "field 'findItemIv'", ImageView.class);
    target.findItemTitle = Utils.findRequiredViewAsType(source, R.id.find_item_title, "field 'findItemTitle'", TextView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FindAllAdapter.FindAllViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findItemIv = null;
    target.findItemTitle = null;
    target.cl = null;
  }
}
