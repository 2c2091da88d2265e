/*
 * Connects a CrsAdapter.CrsListViewHolder to its item view. The constructor finds the crs_iv
 * ImageView in source and stores it in crsIv. unbind clears both the holder reference and that
 * field, so it can run only once.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class CrsAdapter$CrsListViewHolder_ViewBinding implements Unbinder {
  private CrsAdapter.CrsListViewHolder target;

  public CrsAdapter$CrsListViewHolder_ViewBinding(CrsAdapter.CrsListViewHolder target, View source) {
    this.target = target;

    target.crsIv = Utils.findRequiredViewAsType(source, R.id.crs_iv, "field 'crsIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CrsAdapter.CrsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crsIv = null;
  }
}
