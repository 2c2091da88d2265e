/*
 * Finds RechargeActivity's amount field and pay-way group into its fields and sends tv_submit
 * clicks to setViewClick. All of this runs in the constructor, and unbind reverses it once.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds the amount field and the pay-way group, and routes tv_submit clicks to setViewClick.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * tv_submit is a click target only, with no activity field, so the binding keeps the view to
   * detach its listener.
   */
  private View submitClickView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Searches the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when et_money is missing or is not an EditText.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'setViewClick'");
    submitClickView = view;
    // Debounced, so a quick double tap on submit calls setViewClick once and does not send two
    // submit calls to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // unbind may run once; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.rgPay = null;

    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
