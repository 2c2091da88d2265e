/*
 * Binds NewsInfoActivity's view fields to the views with matching ids and routes taps on the
 * sign-up button and share icon to setViewClick, then undoes all of it on unbind. The constructor
 * looks up each id under the given source view and fails with a message naming the field when a
 * view is absent or has the wrong type. It keeps the two clickable views so that their listeners
 * can be cleared later, and unbind may run only once.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class NewsInfoActivity_ViewBinding implements Unbinder {
  private NewsInfoActivity target;

  private View newsBmTvView;

  private View imgShareView;

  public NewsInfoActivity_ViewBinding(NewsInfoActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public NewsInfoActivity_ViewBinding(final NewsInfoActivity target, View source) {
    this.target = target;

    View view;
    target.news_title_tv = Utils.findRequiredViewAsType(source, R.id.news_title_tv, "field 'news_title_tv'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.news_iv = Utils.findRequiredViewAsType(source, R.id.news_iv, "field 'news_iv'", ImageView.class);
    target.person_num_tv = Utils.findRequiredViewAsType(source, R.id.person_num_tv, "field 'person_num_tv'", TextView.class);
    target.news_time_tv = Utils.findRequiredViewAsType(source, R.id.news_time_tv, "field 'news_time_tv'", TextView.class);
    target.news_money_tv = Utils.findRequiredViewAsType(source, R.id.news_money_tv, "field 'news_money_tv'", TextView.class);
    // Found and cast in two steps because the same view also receives a click listener; the
    // message names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.news_bm_tv, "field 'news_bm_tv' and method 'setViewClick'");
    target.news_bm_tv = Utils.castView(view, R.id.news_bm_tv, "field 'news_bm_tv'", TextView.class);
    newsBmTvView = view;
    // The debouncing listener ignores a second tap that arrives before the first one is fully
    // handled, so a quick double tap calls setViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.view_num_tv = Utils.findRequiredViewAsType(source, R.id.view_num_tv, "field 'view_num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'setViewClick'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    target.rlyt_share = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlyt_share'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsInfoActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_title_tv = null;
    target.iv_status = null;
    target.news_iv = null;
    target.person_num_tv = null;
    target.news_time_tv = null;
    target.news_money_tv = null;
    target.news_bm_tv = null;
    target.web_view = null;
    target.view_num_tv = null;
    target.img_share = null;
    target.rlyt_share = null;

    // Listeners are detached through the kept views, because target's fields are already null at
    // this point.
    newsBmTvView.setOnClickListener(null);
    newsBmTvView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
  }
}
