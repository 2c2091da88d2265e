/*
 * Looks up PaySuccActivity's two text views into its fields and routes clicks on tv_back to
 * setViewClick. unbind clears the fields and the listener and may be called only once.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds the pay way and amount texts and routes tv_back clicks to setViewClick.
 */
public class PaySuccActivity_ViewBinding implements Unbinder {
  private PaySuccActivity target;

  /**
   * tv_back has no field on the activity, so the binding keeps the view itself in order to detach
   * its listener later.
   */
  private View tvBackClickView;

  public PaySuccActivity_ViewBinding(PaySuccActivity target) {
    // The decor view is searched, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccActivity_ViewBinding(final PaySuccActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws IllegalStateException with the quoted field name.
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'setViewClick'");
    tvBackClickView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // been posted and run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccActivity target = this.target;
    // A second call throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayType = null;
    target.tvPayMoney = null;

    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
  }
}
