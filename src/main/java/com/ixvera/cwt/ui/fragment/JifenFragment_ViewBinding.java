/*
 * Connects JifenFragment's fields to views found by id in the given root view, and sends clicks on
 * the help icon and the exchange button to setViewClick. unbind reverses this, nulling every field
 * and removing both click listeners, so that after it the fragment holds no references to the view
 * tree.
 */
package com.ixvera.cwt.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JifenFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private JifenFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields have been nulled.
   */
  private View imgShareView;
  private View jfdhBtnView;

  @UiThread
  public JifenFragment_ViewBinding(final JifenFragment target, View source) {
    this.target = target;

    // A missing view makes findRequiredViewAsType throw, naming the field in the message, so a
    // layout without one of these ids fails at bind time.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // Looks the view up once and then casts it, so the same instance becomes the field and gets
    // the click handler.
    View view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'setViewClick'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    // The ButterKnife debouncing listener drops clicks that come too fast after one another, so a
    // double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    target.spmallIconIv = Utils.findRequiredViewAsType(source, R.id.spmall_icon_iv, "field 'spmallIconIv'", ImageView.class);
    target.jfTxt = Utils.findRequiredViewAsType(source, R.id.jf_txt, "field 'jfTxt'", TextView.class);
    target.jfNumTv = Utils.findRequiredViewAsType(source, R.id.jf_num_tv, "field 'jfNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jfdh_btn, "field 'jfdhBtn' and method 'setViewClick'");
    target.jfdhBtn = Utils.castView(view, R.id.jfdh_btn, "field 'jfdhBtn'", Button.class);
    jfdhBtnView = view;
    // Same debounced routing as the help icon; setViewClick tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    target.spmallTopLayout = Utils.findRequiredViewAsType(source, R.id.spmall_top_layout, "field 'spmallTopLayout'", ConstraintLayout.class);
    target.spmallRv = Utils.findRequiredViewAsType(source, R.id.spmall_rv, "field 'spmallRv'", RecyclerView.class);
    target.srlJiFen = Utils.findRequiredViewAsType(source, R.id.srl_jifen, "field 'srlJiFen'", SmartRefreshLayout.class);
    target.tl_layout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tl_layout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JifenFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.imgShare = null;
    target.rlytShare = null;
    target.spmallIconIv = null;
    target.jfTxt = null;
    target.jfNumTv = null;
    target.jfdhBtn = null;
    target.spmallTopLayout = null;
    target.spmallRv = null;
    target.srlJiFen = null;
    target.tl_layout = null;

    // Removing the listeners frees the anonymous click handlers, which hold a reference to the
    // fragment.
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    jfdhBtnView.setOnClickListener(null);
    jfdhBtnView = null;
  }
}
