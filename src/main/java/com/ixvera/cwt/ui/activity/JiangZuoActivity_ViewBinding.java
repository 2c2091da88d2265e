/*
 * Assigns the activity's eleven bound view fields from views found by id under a root view, and
 * unbind resets all of them to null. The one-argument constructor uses the window's decor view as
 * root, so the content view must be set first. Each lookup checks both presence and type, and the
 * quoted string names the field in any error. The target reference is cleared on unbind, so a
 * second call throws instead of touching the activity again.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiangZuoActivity_ViewBinding implements Unbinder {
  private JiangZuoActivity target;

  @UiThread
  public JiangZuoActivity_ViewBinding(JiangZuoActivity target) {
    // Searches the whole window's view tree, which contains the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiangZuoActivity_ViewBinding(JiangZuoActivity target, View source) {
    this.target = target;

    // Views are looked up in the order the fields are declared; a missing id stops binding at that
    // point with an exception.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    target.jiangzuoRv = Utils.findRequiredViewAsType(source, R.id.jiangzuo_rv, "field 'jiangzuoRv'", RecyclerView.class);
    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tlLayout'", CommonTabLayout.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rb_all = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rb_all'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiangZuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call is caught by the check above.
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.imgShare = null;
    target.rlytShare = null;
    target.jiangzuoRv = null;
    target.tlLayout = null;
    target.mRg = null;
    target.srlLayout = null;
    target.rb_all = null;
  }
}
