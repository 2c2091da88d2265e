/*
 * Binds nineteen view fields of ForgetPasswordActivity by id and sends clicks on three of them
 * (img_back, forg_code_tv and forg_but) to the activity's onViewClicked through debounced
 * listeners. A view that is both a field and a click target is found once, cast into the field and
 * then given the listener. The raw view is kept so unbind can detach its listener. unbind clears
 * every field, removes the three listeners and can run only once.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.ixvera.cwt.ui.view.VerifyCodeButton;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses the null to reject a second call.
   */
  private ForgetPasswordActivity target;

  /**
   * These three hold the click-target views apart from the activity's typed fields, so unbind can
   * still remove the listeners after those fields are nulled.
   */
  private View imgBackClickView;

  private View forgCodeTvClickView;

  private View forgButClickView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fetches the view untyped so the same instance can be cast into the field
    // and also given a listener; the description names both uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if img_back is not an ImageView.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener lets only the first of two quick taps through, so a double tap on
    // back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    target.forgPhoneIconIv = Utils.findRequiredViewAsType(source, R.id.forg_phone_icon_iv, "field 'forgPhoneIconIv'", ImageView.class);
    target.forgPhoneEt = Utils.findRequiredViewAsType(source, R.id.forg_phone_et, "field 'forgPhoneEt'", EditText.class);
    target.forgPhoneLayout = Utils.findRequiredViewAsType(source, R.id.forg_phone_layout, "field 'forgPhoneLayout'", RelativeLayout.class);
    target.forgCodeIconIv = Utils.findRequiredViewAsType(source, R.id.forg_code_icon_iv, "field 'forgCodeIconIv'", ImageView.class);
    target.forgCodeEt = Utils.findRequiredViewAsType(source, R.id.forg_code_et, "field 'forgCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forg_code_tv, "field 'forgCodeTv' and method 'onViewClicked'");
    // castView throws if forg_code_tv is not a VerifyCodeButton, which the activity needs for
    // startTimer.
    target.forgCodeTv = Utils.castView(view, R.id.forg_code_tv, "field 'forgCodeTv'", VerifyCodeButton.class);
    forgCodeTvClickView = view;
    // Debouncing here keeps a rapid double tap from making two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.forgCodeLayout = Utils.findRequiredViewAsType(source, R.id.forg_code_layout, "field 'forgCodeLayout'", RelativeLayout.class);
    target.forgPassIconIv = Utils.findRequiredViewAsType(source, R.id.forg_pass_icon_iv, "field 'forgPassIconIv'", ImageView.class);
    target.forgPassEt = Utils.findRequiredViewAsType(source, R.id.forg_pass_et, "field 'forgPassEt'", EditText.class);
    target.forgPassLayout = Utils.findRequiredViewAsType(source, R.id.forg_pass_layout, "field 'forgPassLayout'", RelativeLayout.class);
    target.forgPass1IconIv = Utils.findRequiredViewAsType(source, R.id.forg_pass1_icon_iv, "field 'forgPass1IconIv'", ImageView.class);
    target.forgPass1Et = Utils.findRequiredViewAsType(source, R.id.forg_pass1_et, "field 'forgPass1Et'", EditText.class);
    target.forgPass1Layout = Utils.findRequiredViewAsType(source, R.id.forg_pass1_layout, "field 'forgPass1Layout'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.forg_but, "field 'forgBut' and method 'onViewClicked'");
    // The submit button is found and cast the same way as the two views above.
    target.forgBut = Utils.castView(view, R.id.forg_but, "field 'forgBut'", Button.class);
    forgButClickView = view;
    // A quick double tap on submit likewise reaches onViewClicked once, so it does not call
    // presenter.submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws here instead of failing on the already nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; the listeners are removed
    // separately below.
    target.imgBack = null;
    target.rightTitle = null;
    target.imgShare = null;
    target.rlytShare = null;
    target.forgPhoneIconIv = null;
    target.forgPhoneEt = null;
    target.forgPhoneLayout = null;
    target.forgCodeIconIv = null;
    target.forgCodeEt = null;
    target.forgCodeTv = null;
    target.forgCodeLayout = null;
    target.forgPassIconIv = null;
    target.forgPassEt = null;
    target.forgPassLayout = null;
    target.forgPass1IconIv = null;
    target.forgPass1Et = null;
    target.forgPass1Layout = null;
    target.linearLayout = null;
    target.forgBut = null;

    // The anonymous listeners capture the activity, so removing them means the views no longer
    // reach it.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    forgCodeTvClickView.setOnClickListener(null);
    forgCodeTvClickView = null;
    forgButClickView.setOnClickListener(null);
    forgButClickView = null;
  }
}
