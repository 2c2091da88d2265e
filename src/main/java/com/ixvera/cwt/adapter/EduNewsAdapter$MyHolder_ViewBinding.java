/*
 * Fills the four view fields of EduNewsAdapter.MyHolder from an item view and clears them again.
 * Each lookup fails with an exception naming the field if its id is missing from source or the
 * view has another type. unbind throws on a second call, because the first call sets target to
 * null.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class EduNewsAdapter$MyHolder_ViewBinding implements Unbinder {
  private EduNewsAdapter.MyHolder target;

  public EduNewsAdapter$MyHolder_ViewBinding(EduNewsAdapter.MyHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_stamp = Utils.findRequiredViewAsType(source, R.id.tv_stamp, "field 'tv_stamp'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
  }

  @Override
  public void unbind() {
    EduNewsAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_title = null;
    target.tv_stamp = null;
    target.tv_view = null;
  }
}
