/*
 * Binds the single TextView tv_type_label of FeedBackTypeAdapter.MyTypeHolder from source, and
 * fails if the id is absent or not a TextView. unbind nulls the holder reference before the field,
 * so a repeat call throws.
 */
package com.ixvera.cwt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class FeedBackTypeAdapter$MyTypeHolder_ViewBinding implements Unbinder {
  private FeedBackTypeAdapter.MyTypeHolder target;

  public FeedBackTypeAdapter$MyTypeHolder_ViewBinding(FeedBackTypeAdapter.MyTypeHolder target,
      View source) {
    this.target = target;

    target.tv_type_label = Utils.findRequiredViewAsType(source, R.id.tv_type_label, "field 'tv_type_label'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackTypeAdapter.MyTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_label = null;
  }
}
