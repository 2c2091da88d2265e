/*
 * Finds the preview pager by id in a source view, which defaults to the window's decor view, and
 * assigns it to the activity's field. Unbinding nulls it again.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.luck.picture.lib.widget.PreviewViewPager;

public class CoustomPhotoActivity_ViewBinding implements Unbinder {
  private CoustomPhotoActivity target;

  public CoustomPhotoActivity_ViewBinding(CoustomPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoustomPhotoActivity_ViewBinding(CoustomPhotoActivity target, View source) {
    this.target = target;

    target.previewPager = Utils.findRequiredViewAsType(source, R.id.preview_pager, "field 'previewPager'", PreviewViewPager.class);
  }

  @Override
  public void unbind() {
    CoustomPhotoActivity target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewPager = null;
  }
}
