/*
 * Connects the image and two text fields of MyAbNewsAdapter.MyHolder to a row view, and clears
 * them again in unbind. unbind can run only once per binding.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class MyAbNewsAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyAbNewsAdapter.MyHolder target;

  public MyAbNewsAdapter$MyHolder_ViewBinding(MyAbNewsAdapter.MyHolder target, View source) {
    this.target = target;

    // The field is named imageView but reads the id iv_image. Any error message quotes the field
    // name, not the id.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_stamp = Utils.findRequiredViewAsType(source, R.id.tv_stamp, "field 'tv_stamp'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAbNewsAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_title = null;
    target.tv_stamp = null;
  }
}
