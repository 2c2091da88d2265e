/*
 * Finds six views by id in a source view (the back and share icons, the share container, the right
 * title text, the row list and the banner), which defaults to the window's decor view, and assigns
 * them to the activity's fields. Unbinding nulls all six fields.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.youth.banner.Banner;

public class CoursesActivity_ViewBinding implements Unbinder {
  private CoursesActivity target;

  public CoursesActivity_ViewBinding(CoursesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoursesActivity_ViewBinding(CoursesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when an id is missing from the layout
    // or belongs to a view of another type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    target.crsRv = Utils.findRequiredViewAsType(source, R.id.crs_rv, "field 'crsRv'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    CoursesActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rightTitle = null;
    target.imgShare = null;
    target.rlytShare = null;
    target.crsRv = null;
    target.banner = null;
  }
}
