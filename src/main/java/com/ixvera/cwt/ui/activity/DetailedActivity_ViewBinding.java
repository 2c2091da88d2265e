/*
 * Fills DetailedActivity's seven TextView fields from a root view, by default the window's decor
 * view, and nulls them again on unbind.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds the seven statistics texts.
 */
public class DetailedActivity_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; that null is how a second unbind is detected.
   */
  private DetailedActivity target;

  public DetailedActivity_ViewBinding(DetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailedActivity_ViewBinding(DetailedActivity target, View source) {
    this.target = target;

    // Each lookup fails when the screen opens if its id is missing or names a view of another
    // type, so a layout change shows up at once rather than at first use.
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tvLead = Utils.findRequiredViewAsType(source, R.id.tv_lead, "field 'tvLead'", TextView.class);
    target.tvExecutive = Utils.findRequiredViewAsType(source, R.id.tv_executive, "field 'tvExecutive'", TextView.class);
    target.tvInnovate = Utils.findRequiredViewAsType(source, R.id.tv_innovate, "field 'tvInnovate'", TextView.class);
    target.tvEq = Utils.findRequiredViewAsType(source, R.id.tv_eq, "field 'tvEq'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailedActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the binding from holding the activity's views after
    // unbinding.
    target.tvTopic = null;
    target.tvRight = null;
    target.tvError = null;
    target.tvLead = null;
    target.tvExecutive = null;
    target.tvInnovate = null;
    target.tvEq = null;
  }
}
