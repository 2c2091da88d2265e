/*
 * Connects AbilityDetailActivity's view fields to the inflated layout and releases them again on
 * unbind. The instance holds the target only between construction and unbind.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds the score, the comment and the three lists (online, offline, news).
 */
public class AbilityDetailActivity_ViewBinding implements Unbinder {
  private AbilityDetailActivity target;

  public AbilityDetailActivity_ViewBinding(AbilityDetailActivity target) {
    // The decor view is the root, so the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AbilityDetailActivity_ViewBinding(AbilityDetailActivity target, View source) {
    this.target = target;

    // The "Required" lookups throw if the id is absent or the view has another type, so a layout
    // change fails at bind time rather than at first use.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvOnline = Utils.findRequiredViewAsType(source, R.id.rv_online, "field 'rvOnline'", RecyclerView.class);
    target.rvOffline = Utils.findRequiredViewAsType(source, R.id.rv_offline, "field 'rvOffline'", RecyclerView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AbilityDetailActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that no longer exist.
    target.tvScore = null;
    target.tvContent = null;
    target.rvOnline = null;
    target.rvOffline = null;
    target.rvNews = null;
  }
}
