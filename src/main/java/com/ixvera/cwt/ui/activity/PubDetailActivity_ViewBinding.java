/*
 * Links PubDetailActivity's text views, web view and share-bar views to its layout, and forwards
 * taps on the share icon to setViewClick. The tapped view is remembered in imgShareView so unbind
 * can detach its listener after clearing the activity's fields. unbind may run only once.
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

public class PubDetailActivity_ViewBinding implements Unbinder {
  private PubDetailActivity target;

  private View imgShareView;

  public PubDetailActivity_ViewBinding(PubDetailActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PubDetailActivity_ViewBinding(final PubDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_theme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tv_theme'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    // Found as a plain View first, because the same instance gets both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'setViewClick'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    imgShareView = view;
    // Taps that arrive before the previous one has been delivered are dropped, so one quick double
    // tap does not reach setViewClick twice.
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
    PubDetailActivity target = this.target;
    // Thrown on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_theme = null;
    target.tv_view = null;
    target.web_view = null;
    target.img_share = null;
    target.rlyt_share = null;

    // Detaching matters because the listener refers to the activity through the captured target.
    imgShareView.setOnClickListener(null);
    imgShareView = null;
  }
}
