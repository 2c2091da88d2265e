/*
 * Wires MainActivity's four tab texts from a root view and routes each one's click to
 * onViewClicked; unbind undoes both and may run only once.
 */
package com.ixvera.cwt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the four tab texts; their clicks go to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value marks the binding as already released.
   */
  private MainActivity target;

  /**
   * Each tab view is kept so unbind can remove its click listener.
   */
  private View tabHomeClickView;
  private View tabFindClickView;
  private View tabJifenClickView;
  private View tabMyClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root, the views are searched in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a renamed id
    // fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tab_home, "field 'tabHome' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.tabHome = Utils.castView(view, R.id.tab_home, "field 'tabHome'", TextView.class);
    tabHomeClickView = view;
    // The debouncing listener passes the clicked view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_find, "field 'tabFind' and method 'onViewClicked'");
    target.tabFind = Utils.castView(view, R.id.tab_find, "field 'tabFind'", TextView.class);
    tabFindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_jifen, "field 'tabJifen' and method 'onViewClicked'");
    target.tabJifen = Utils.castView(view, R.id.tab_jifen, "field 'tabJifen'", TextView.class);
    tabJifenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_my, "field 'tabMy' and method 'onViewClicked'");
    target.tabMy = Utils.castView(view, R.id.tab_my, "field 'tabMy'", TextView.class);
    tabMyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clean-up, so a second unbind reaches the throw above.
    this.target = null;

    target.tabHome = null;
    target.tabFind = null;
    target.tabJifen = null;
    target.tabMy = null;

    // Dropping the listeners releases the anonymous classes that hold the activity.
    tabHomeClickView.setOnClickListener(null);
    tabHomeClickView = null;
    tabFindClickView.setOnClickListener(null);
    tabFindClickView = null;
    tabJifenClickView.setOnClickListener(null);
    tabJifenClickView = null;
    tabMyClickView.setOnClickListener(null);
    tabMyClickView = null;
  }
}
