/*
 * Wires FeedBackActivity to its inflated layout: the constructor looks up six views by id into the
 * activity's fields. It also gives two more views debounced click listeners that both forward to
 * setClick. unbind reverses this by clearing the fields and detaching those listeners, and it can
 * run only once per binding.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private FeedBackActivity target;

  /**
   * Kept only so unbind can remove the listener set on rlyt_type; tvSubmitClickView below does the
   * same for tv_submit.
   */
  private View rlytTypeClickView;

  private View tvSubmitClickView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type, so a layout change shows up here at bind time.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.edt_feedback_content = Utils.findRequiredViewAsType(source, R.id.edt_feedback_content, "field 'edt_feedback_content'", EditText.class);
    target.edt_contact_information = Utils.findRequiredViewAsType(source, R.id.edt_contact_information, "field 'edt_contact_information'", EditText.class);
    // Neither rlyt_type nor tv_submit gets a field; both go to setClick, which must tell them
    // apart by view.getId().
    view = Utils.findRequiredView(source, R.id.rlyt_type, "method 'setClick'");
    rlytTypeClickView = view;
    // Debouncing means two taps in quick succession reach setClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'setClick'");
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.tv_type = null;
    target.edt_feedback_content = null;
    target.edt_contact_information = null;

    // The anonymous listeners capture the activity, so removing them means the views no longer
    // reach it.
    rlytTypeClickView.setOnClickListener(null);
    rlytTypeClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
