/*
 * Binds SearchActivity's views. It looks up each annotated view under a root view, assigns it to
 * the activity's field, and hooks the delete icon and search button to setViewClick; unbind
 * reverses all of this. The lookups throw if an id is missing or has the wrong view type, so the
 * layout must contain all ten ids used here.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.ixvera.cwt.view.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The two click views are kept so unbind can remove their listeners.
   */
  private View ivDelClickView;

  private View tvSearchClickView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.tflHis = Utils.findRequiredViewAsType(source, R.id.tfl_his, "field 'tflHis'", TagFlowLayout.class);
    target.tflHot = Utils.findRequiredViewAsType(source, R.id.tfl_hot, "field 'tflHot'", TagFlowLayout.class);
    target.tflTeach = Utils.findRequiredViewAsType(source, R.id.tfl_teach, "field 'tflTeach'", TagFlowLayout.class);
    target.tflCourse = Utils.findRequiredViewAsType(source, R.id.tfl_course, "field 'tflCourse'", TagFlowLayout.class);
    target.home_search_et = Utils.findRequiredViewAsType(source, R.id.home_search_et, "field 'home_search_et'", EditText.class);
    // One lookup serves both the iv_del field and its click listener.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'setViewClick'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    ivDelClickView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a double tap
    // does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    // tv_search has no field on the activity; only its click listener is wired.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'setViewClick'");
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tflHis = null;
    target.tflHot = null;
    target.tflTeach = null;
    target.tflCourse = null;
    target.home_search_et = null;
    target.iv_del = null;
    target.scroll_view = null;
    target.srl_layout = null;
    target.rv_content = null;

    // The listeners are removed because they hold the activity, which would otherwise stay
    // reachable through these views.
    ivDelClickView.setOnClickListener(null);
    ivDelClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
