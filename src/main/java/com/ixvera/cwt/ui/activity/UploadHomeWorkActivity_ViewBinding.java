/*
 * Assigns UploadHomeWorkActivity's title-bar text, group label, two text inputs and photo list
 * from a root view. Clicks on right_title and ll_choose_teach pass through debounced listeners
 * into setClick. The constructor fails if any id is missing or has an unexpected view type. unbind
 * may run once; it nulls every field and removes both listeners, so the views stop referring to
 * the activity.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds UploadHomeWorkActivity's views; right_title (release) and ll_choose_teach (choose club)
 * send their clicks to setClick.
 */
public class UploadHomeWorkActivity_ViewBinding implements Unbinder {
  private UploadHomeWorkActivity target;

  /**
   * The views that hold click listeners are kept so unbind can detach them; ll_choose_teach has no
   * field of its own on the activity.
   */
  private View rightTitleClickView;
  private View llChooseTeachClickView;

  public UploadHomeWorkActivity_ViewBinding(UploadHomeWorkActivity target) {
    // The root is the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it.
   */
  public UploadHomeWorkActivity_ViewBinding(final UploadHomeWorkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'setClick'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_notice = Utils.findRequiredViewAsType(source, R.id.edt_notice, "field 'edt_notice'", EditText.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_teach, "method 'setClick'");
    llChooseTeachClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UploadHomeWorkActivity target = this.target;
    // Reading target into a local first lets the fields below be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.tvGroup = null;
    target.edt_name = null;
    target.edt_notice = null;
    target.rv_photo = null;

    rightTitleClickView.setOnClickListener(null);
    rightTitleClickView = null;
    llChooseTeachClickView.setOnClickListener(null);
    llChooseTeachClickView = null;
  }
}
