/*
 * Finds PublicReportActivity's tab layout, list and two share views and stores them in its fields.
 * No clicks are bound here, so the binding holds only the target, and unbind just nulls the four
 * fields.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ixvera.cwt.R;

/**
 * Binds the tab bar, the news list and the (hidden) share button of the title bar.
 */
public class PublicReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly between construction and the first unbind.
   */
  private PublicReportActivity target;

  public PublicReportActivity_ViewBinding(PublicReportActivity target) {
    // Searching the decor view needs the activity's layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public PublicReportActivity_ViewBinding(PublicReportActivity target, View source) {
    this.target = target;

    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tlLayout'", CommonTabLayout.class);
    // The layout id rv is stored in the field pubReportRv; the id and the field name are matched
    // only by this line.
    target.pubReportRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'pubReportRv'", RecyclerView.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    target.rlyt_share = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlyt_share'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PublicReportActivity target = this.target;
    // Guards against unbinding twice; the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlLayout = null;
    target.pubReportRv = null;
    target.img_share = null;
    target.rlyt_share = null;
  }
}
