/*
 * Fills SpMallItemActivity's bound fields from the given root view and connects the collect icon
 * and the exchange button to setViewClick; unbind undoes all of it. Each lookup fails at
 * construction if the view is missing or has another type, so the layout must hold every id used
 * here. Clicks pass through Butter Knife's debouncing listener, which drops repeated taps that
 * arrive before the previous one has been handled.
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

/**
 * Binds SpMallItemActivity's views; img_share (collect) and tv_exchange send their clicks to
 * setViewClick.
 */
public class SpMallItemActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the binding has already been
   * released.
   */
  private SpMallItemActivity target;

  private View imgCollectClickView;
  /**
   * tv_exchange has no field on the activity, so this reference is what lets unbind detach its
   * listener.
   */
  private View tvExchangeClickView;

  public SpMallItemActivity_ViewBinding(SpMallItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpMallItemActivity_ViewBinding(final SpMallItemActivity target, View source) {
    this.target = target;

    View view;
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgCollect' and method 'setViewClick'");
    // img_share is stored in the field imgCollect, and the same view is kept in
    // imgCollectClickView for unbind.
    target.imgCollect = Utils.castView(view, R.id.img_share, "field 'imgCollect'", ImageView.class);
    imgCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'setViewClick'");
    tvExchangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SpMallItemActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlytShare = null;
    target.imgCollect = null;
    target.ivGoods = null;
    target.tvTitle = null;
    target.tvScore = null;
    target.tvStock = null;
    target.tvIntro = null;
    target.wvContent = null;

    imgCollectClickView.setOnClickListener(null);
    imgCollectClickView = null;
    tvExchangeClickView.setOnClickListener(null);
    tvExchangeClickView = null;
  }
}
