/*
 * Fills MainHomeFragment's view fields from its layout and routes taps on seven of them to
 * onViewClicked. Plain fields are looked up and cast in one step. Clickable ones are found, cast,
 * kept in a private field and given a debouncing listener. unbind reverses all of this exactly
 * once: it clears every target field and then removes each stored listener. Any id missing from
 * the layout, or a view of another type, fails at construction rather than later.
 */
package com.ixvera.cwt.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.ixvera.cwt.ui.view.ResizableImageView;
import com.ixvera.cwt.view.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds MainHomeFragment's fields; clicks on the seven entry views go to onViewClicked.
 */
public class MainHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private MainHomeFragment target;
  /**
   * The seven click views are held here so unbind can remove their listeners after the target's
   * fields are already null.
   */
  private View homeGdTvView;
  private View jiangsuoTvView;
  private View shetuanTvView;
  private View liveTvView;
  private View homeSearchTvView;
  private View homeMsgIconView;
  private View homeGykcGdTvView;

  /**
   * source is the inflated root that every lookup searches; all the ids below must be in that
   * layout.
   */
  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    this.target = target;

    View view;
    // The message string is used only in the exception thrown for a missing or mistyped view.
    view = Utils.findRequiredView(source, R.id.home_msg_icon, "field 'homeMsgIcon' and method 'onViewClicked'");
    target.homeMsgIcon = Utils.castView(view, R.id.home_msg_icon, "field 'homeMsgIcon'", ImageView.class);
    homeMsgIconView = view;
    // Each listener captures the final target parameter, not the field, so nulling the field in
    // unbind does not affect it; only removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that need no listener.
    target.homeItemLayout = Utils.findRequiredViewAsType(source, R.id.home_item_layout, "field 'homeItemLayout'", ConstraintLayout.class);
    target.homePageTopSsLayout = Utils.findRequiredViewAsType(source, R.id.home_page_top_ss_layout, "field 'homePageTopSsLayout'", ConstraintLayout.class);
    target.homeRIv = Utils.findRequiredViewAsType(source, R.id.home_r_iv, "field 'homeRIv'", ResizableImageView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.homeGgDTv = Utils.findRequiredViewAsType(source, R.id.home_gg_d_tv, "field 'homeGgDTv'", TextView.class);
    // The field is declared as the project's MarqueeView, so the view in the layout must be that
    // class or a subclass.
    target.mv = Utils.findRequiredViewAsType(source, R.id.mv, "field 'mv'", MarqueeView.class);
    target.homeGgTv = Utils.findRequiredViewAsType(source, R.id.home_gg_tv, "field 'homeGgTv'", TextView.class);
    // Every click listener calls the same onViewClicked, which must tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.home_gd_tv, "field 'homeGdTv' and method 'onViewClicked'");
    target.homeGdTv = Utils.castView(view, R.id.home_gd_tv, "field 'homeGdTv'", TextView.class);
    homeGdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.homeGgLayout = Utils.findRequiredViewAsType(source, R.id.home_gg_layout, "field 'homeGgLayout'", ConstraintLayout.class);
    target.gykcListRv = Utils.findRequiredViewAsType(source, R.id.gykc_list_rv, "field 'gykcListRv'", RecyclerView.class);
    target.gykcListLayout = Utils.findRequiredViewAsType(source, R.id.gykc_list_layout, "field 'gykcListLayout'", ConstraintLayout.class);
    // The field name keeps its underscore form; the string in the message must match it for the
    // error to name the right field.
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    target.gykcTv = Utils.findRequiredViewAsType(source, R.id.gykc_tv, "field 'gykcTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_gykc_gd_tv, "field 'homeGykcGdTv' and method 'onViewClicked'");
    target.homeGykcGdTv = Utils.castView(view, R.id.home_gykc_gd_tv, "field 'homeGykcGdTv'", TextView.class);
    homeGykcGdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_tv, "field 'homeSearchTv' and method 'onViewClicked'");
    target.homeSearchTv = Utils.castView(view, R.id.home_search_tv, "field 'homeSearchTv'", TextView.class);
    homeSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The search layout is bound only as a field; taps are handled on homeSearchTv.
    target.homeSearchLayout = Utils.findRequiredViewAsType(source, R.id.home_search_layout, "field 'homeSearchLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.shetuan_tv, "field 'shetuanTv' and method 'onViewClicked'");
    target.shetuanTv = Utils.castView(view, R.id.shetuan_tv, "field 'shetuanTv'", TextView.class);
    shetuanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiangsuo_tv, "field 'jiangsuoTv' and method 'onViewClicked'");
    target.jiangsuoTv = Utils.castView(view, R.id.jiangsuo_tv, "field 'jiangsuoTv'", TextView.class);
    jiangsuoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_tv, "field 'liveTv' and method 'onViewClicked'");
    target.liveTv = Utils.castView(view, R.id.live_tv, "field 'liveTv'", TextView.class);
    liveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last two fields need no listener and are bound after all the click views.
    target.gykcLayout = Utils.findRequiredViewAsType(source, R.id.gykc_layout, "field 'gykcLayout'", ConstraintLayout.class);
    target.homeMsgNumTv = Utils.findRequiredViewAsType(source, R.id.home_msg_num_tv, "field 'homeMsgNumTv'", TextView.class);
  }

  /**
   * Must be called at most once, and after construction finished; a half-built binding has null
   * click views.
   */
  @Override
  public void unbind() {
    MainHomeFragment target = this.target;
    // The first check makes a repeated call throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same set the constructor filled; a field added to one list
    // without the other would keep a stale view or stay null.
    target.homeMsgIcon = null;
    target.homeItemLayout = null;
    target.homePageTopSsLayout = null;
    target.homeRIv = null;
    target.homeBanner = null;
    target.homeGgDTv = null;
    target.mv = null;
    target.homeGgTv = null;
    target.homeGdTv = null;
    target.homeGgLayout = null;
    target.gykcListRv = null;
    target.gykcListLayout = null;
    target.srl_layout = null;
    target.gykcTv = null;
    target.homeGykcGdTv = null;
    target.homeSearchTv = null;
    target.homeSearchLayout = null;
    target.shetuanTv = null;
    target.jiangsuoTv = null;
    target.liveTv = null;
    target.gykcLayout = null;
    target.homeMsgNumTv = null;

    // The order of removal does not matter; each stored view is detached from its listener and
    // released.
    homeGdTvView.setOnClickListener(null);
    homeGdTvView = null;
    jiangsuoTvView.setOnClickListener(null);
    jiangsuoTvView = null;
    shetuanTvView.setOnClickListener(null);
    shetuanTvView = null;
    liveTvView.setOnClickListener(null);
    liveTvView = null;
    homeSearchTvView.setOnClickListener(null);
    homeSearchTvView = null;
    homeMsgIconView.setOnClickListener(null);
    homeMsgIconView = null;
    homeGykcGdTvView.setOnClickListener(null);
    homeGykcGdTvView = null;
  }
}
