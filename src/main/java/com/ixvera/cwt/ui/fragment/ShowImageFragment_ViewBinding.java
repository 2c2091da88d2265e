/*
 * Assigns the fragment's PhotoView from the inflated layout and clears it again in unbind; a
 * second unbind throws IllegalStateException.
 */
package com.ixvera.cwt.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.luck.picture.lib.photoview.PhotoView;

public class ShowImageFragment_ViewBinding implements Unbinder {
  private ShowImageFragment target;

  public ShowImageFragment_ViewBinding(ShowImageFragment target, View source) {
    this.target = target;

    // Throws at bind time if iv_image is missing or is not a PhotoView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ShowImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
