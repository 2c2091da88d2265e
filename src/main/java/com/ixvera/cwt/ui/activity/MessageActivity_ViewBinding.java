/*
 * Binds the message RecyclerView into MessageActivity.rvMsg. It also puts a debouncing listener on
 * ll_sys_msg that calls setViewClick. unbind nulls the field and removes that listener, and it
 * throws if called a second time.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

/**
 * Binds the order message list and routes ll_sys_msg clicks to setViewClick.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * ll_sys_msg has no field in the activity, so this reference is what lets unbind clear its
   * listener.
   */
  private View llSysMsgClickView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // The decor view is used as the root, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming rvMsg if the id is missing or the view is not a RecyclerView.
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_sys_msg, "method 'setViewClick'");
    llSysMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMsg = null;

    // The listener holds the activity, so it is removed before the reference is dropped.
    llSysMsgClickView.setOnClickListener(null);
    llSysMsgClickView = null;
  }
}
