/*
 * Wires SignInActivity's views to its fields when the binding is built, and detaches them in
 * unbind. The constructor looks up every view in the given root and fails if one is missing or has
 * the wrong type. Clicks on the sign and share views each pass through a debounced listener into
 * setViewClick. unbind may run only once; it nulls the fields and removes both listeners.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds SignInActivity's text views; tv_sign (sign in) and tv_share (the poster) send their clicks
 * to setViewClick.
 */
public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private SignInActivity target;

  private View tvSignClickView;
  /**
   * tv_share has no field on the activity, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View tvShareClickView;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSignScore = Utils.findRequiredViewAsType(source, R.id.tv_sign_score, "field 'tvSignScore'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'setViewClick'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignClickView = view;
    // Butter Knife's debouncing listener drops a repeated tap that arrives before the previous
    // click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'setViewClick'");
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvSignScore = null;
    target.tvRule = null;
    target.tvSign = null;

    tvSignClickView.setOnClickListener(null);
    tvSignClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
  }
}
