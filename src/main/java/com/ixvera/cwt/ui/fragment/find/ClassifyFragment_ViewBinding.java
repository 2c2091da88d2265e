/*
 * Assigns the RecyclerView and SmartRefreshLayout fields of a ClassifyFragment from its inflated
 * layout and clears them in unbind. unbind may run once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.ixvera.cwt.ui.fragment.find;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    target.findViewRv = Utils.findRequiredViewAsType(source, R.id.find_view_rv, "field 'findViewRv'", RecyclerView.class);
    // Throws at bind time if sml_find is missing or is not a SmartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sml_find, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findViewRv = null;
    target.smartRefreshLayout = null;
  }
}
