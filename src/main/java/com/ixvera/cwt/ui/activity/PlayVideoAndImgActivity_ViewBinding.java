/*
 * Connects PlayVideoAndImgActivity's player and image fields to views in its layout and clears
 * them again on unbind; neither view gets a click listener.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class PlayVideoAndImgActivity_ViewBinding implements Unbinder {
  private PlayVideoAndImgActivity target;

  public PlayVideoAndImgActivity_ViewBinding(PlayVideoAndImgActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PlayVideoAndImgActivity_ViewBinding(PlayVideoAndImgActivity target, View source) {
    this.target = target;

    target.mSpv = Utils.findRequiredViewAsType(source, R.id.spv, "field 'mSpv'", SuperPlayerView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayVideoAndImgActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpv = null;
    target.iv_image = null;
  }
}
