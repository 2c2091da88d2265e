/*
 * Connects MyCourseDetailActivity's view fields to views found by id under a root view. It also
 * routes clicks on the collect, share and buy views to the activity's setClick. The constructor
 * looks up each required view, casts it to the field's type and stores it in the activity. unbind
 * then nulls those fields and detaches the three click listeners. The two steps run once each, and
 * a second unbind throws.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.ixvera.cwt.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Holds the target and the clicked views between binding and unbind.
 */
public class MyCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private MyCourseDetailActivity target;

  /**
   * The three views with click listeners are kept only so unbind can remove those listeners.
   */
  private View imgShareClickView;
  private View imgShare1ClickView;
  private View buyClickView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set. A view missing
   * from it makes findRequiredView throw.
   */
  public MyCourseDetailActivity_ViewBinding(MyCourseDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public MyCourseDetailActivity_ViewBinding(final MyCourseDetailActivity target, View source) {
    this.target = target;

    View viewRequired;
    // The description text appears in the exception message if the id is not found in the layout.
    viewRequired = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'setClick'");
    target.imgShare = Utils.castView(viewRequired, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareClickView = viewRequired;
    // The debouncing listener drops a second click that arrives before the first has finished
    // posting, so a quick double tap calls setClick once.
    viewRequired.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    viewRequired = Utils.findRequiredView(source, R.id.img_share_1, "field 'imgShare1' and method 'setClick'");
    target.imgShare1 = Utils.castView(viewRequired, R.id.img_share_1, "field 'imgShare1'", ImageView.class);
    imgShare1ClickView = viewRequired;
    viewRequired.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    target.rv_course_item = Utils.findRequiredViewAsType(source, R.id.rv_course_item, "field 'rv_course_item'", RecyclerView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.tl_layout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tl_layout'", CommonTabLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_course_price = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tv_course_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_course_type = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tv_course_type'", TextView.class);
    target.ll_watch = Utils.findRequiredViewAsType(source, R.id.ll_watch, "field 'll_watch'", LinearLayout.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    viewRequired = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'setClick'");
    target.tv_buy = Utils.castView(viewRequired, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    buyClickView = viewRequired;
    viewRequired.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    target.video = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video'", JzvdStd.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // view_line is stored as a plain View, so no cast is needed.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
  }

  /**
   * The target is cleared before the fields, so a second call fails at the check instead of
   * touching a released activity.
   */
  @Override
  public void unbind() {
    MyCourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShare = null;
    target.imgShare1 = null;
    target.rv_course_item = null;
    target.web_view = null;
    target.tl_layout = null;
    target.tv_title = null;
    target.tv_teacher_name = null;
    target.tv_level = null;
    target.tv_course_price = null;
    target.tv_num = null;
    target.tv_course_type = null;
    target.ll_watch = null;
    target.ll_price = null;
    target.tv_intro = null;
    target.tv_buy = null;
    target.video = null;
    target.ivCover = null;
    target.view_line = null;
    target.center_title = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    imgShareClickView.setOnClickListener(null);
    imgShareClickView = null;
    imgShare1ClickView.setOnClickListener(null);
    imgShare1ClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
  }
}
