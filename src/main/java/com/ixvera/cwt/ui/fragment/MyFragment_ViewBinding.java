/*
 * Binds the views of the fragment's inflated layout to fields of a MyFragment, and hooks nine of
 * them to the fragment's single click handler. unbind later undoes both. The constructor finds
 * each view by resource id in the given root view and assigns it to the matching target field. For
 * clickable views it also keeps the view in its own field so the listener can be removed later.
 * Every listener forwards the clicked view to target.onViewClicked, so the view's id is what tells
 * the nine sources apart. unbind may run once after the constructor; a second call throws.
 */
package com.ixvera.cwt.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MyFragment target;

  /**
   * Kept only so unbind can detach the click listener; each of the ...ClickView fields below has
   * the same role for its own view.
   */
  private View myMsgTvClickView;

  private View mySignIconClickView;

  private View myYeTvClickView;

  private View lookAllOrderClickView;

  private View myWaitPayOrderClickView;

  private View myWaitFhOrderClickView;

  private View myWaitShOrderClickView;

  private View myWaitPjOrderClickView;

  private View clUserInfoClickView;

  /**
   * A missing or wrongly typed view makes the Butter Knife lookup throw an IllegalStateException
   * whose message includes the quoted description, so the fragment fails at bind time rather than
   * on first use of the field.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for every clickable view, because the same found view is needed both for the typed
    // field and for registering the listener.
    View view;
    target.myTopImgBg = Utils.findRequiredViewAsType(source, R.id.my_top_img_bg, "field 'myTopImgBg'", ImageView.class);
    target.myTitleBarTv = Utils.findRequiredViewAsType(source, R.id.my_title_bar_tv, "field 'myTitleBarTv'", TextView.class);
    // Found untyped first and then cast, so the one view serves as the field value, the remembered
    // click view and the listener's owner.
    view = Utils.findRequiredView(source, R.id.my_msg_tv, "field 'myMsgTv' and method 'onViewClicked'");
    target.myMsgTv = Utils.castView(view, R.id.my_msg_tv, "field 'myMsgTv'", ImageView.class);
    myMsgTvClickView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed on, not an id or a position.
        target.onViewClicked(clicked);
      }
    });
    target.myMsgNumTv = Utils.findRequiredViewAsType(source, R.id.my_msg_num_tv, "field 'myMsgNumTv'", TextView.class);
    target.myTitleBarLayout = Utils.findRequiredViewAsType(source, R.id.my_title_bar_layout, "field 'myTitleBarLayout'", ConstraintLayout.class);
    target.myUserIcon = Utils.findRequiredViewAsType(source, R.id.my_user_icon, "field 'myUserIcon'", CircleImageView.class);
    target.myUserNickname = Utils.findRequiredViewAsType(source, R.id.my_user_nickname, "field 'myUserNickname'", TextView.class);
    target.myUserPhone = Utils.findRequiredViewAsType(source, R.id.my_user_phone, "field 'myUserPhone'", TextView.class);
    // Same find, cast, remember and listen sequence as for the message icon above.
    view = Utils.findRequiredView(source, R.id.my_sign_icon, "field 'mySignIcon' and method 'onViewClicked'");
    target.mySignIcon = Utils.castView(view, R.id.my_sign_icon, "field 'mySignIcon'", ImageView.class);
    mySignIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a TextView, but it is clickable like the icons and goes to the same handler.
    view = Utils.findRequiredView(source, R.id.my_ye_tv, "field 'myYeTv' and method 'onViewClicked'");
    target.myYeTv = Utils.castView(view, R.id.my_ye_tv, "field 'myYeTv'", TextView.class);
    myYeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.myFgTopLayout = Utils.findRequiredViewAsType(source, R.id.my_fg_top_layout, "field 'myFgTopLayout'", ConstraintLayout.class);
    target.myOrderTxt = Utils.findRequiredViewAsType(source, R.id.my_order_txt, "field 'myOrderTxt'", TextView.class);
    // This view and the four wait...Order views below follow the same pattern and share
    // onViewClicked with all the others.
    view = Utils.findRequiredView(source, R.id.look_all_order, "field 'lookAllOrder' and method 'onViewClicked'");
    target.lookAllOrder = Utils.castView(view, R.id.look_all_order, "field 'lookAllOrder'", TextView.class);
    lookAllOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wait_pay_order, "field 'myWaitPayOrder' and method 'onViewClicked'");
    target.myWaitPayOrder = Utils.castView(view, R.id.my_wait_pay_order, "field 'myWaitPayOrder'", TextView.class);
    myWaitPayOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wait_fh_order, "field 'myWaitFhOrder' and method 'onViewClicked'");
    target.myWaitFhOrder = Utils.castView(view, R.id.my_wait_fh_order, "field 'myWaitFhOrder'", TextView.class);
    myWaitFhOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wait_sh_order, "field 'myWaitShOrder' and method 'onViewClicked'");
    target.myWaitShOrder = Utils.castView(view, R.id.my_wait_sh_order, "field 'myWaitShOrder'", TextView.class);
    myWaitShOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wait_pj_order, "field 'myWaitPjOrder' and method 'onViewClicked'");
    target.myWaitPjOrder = Utils.castView(view, R.id.my_wait_pj_order, "field 'myWaitPjOrder'", TextView.class);
    myWaitPjOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining layouts and the RecyclerView are bound as plain fields, with no listener.
    target.myOrderLayout = Utils.findRequiredViewAsType(source, R.id.my_order_layout, "field 'myOrderLayout'", ConstraintLayout.class);
    target.myLabelRv = Utils.findRequiredViewAsType(source, R.id.my_label_rv, "field 'myLabelRv'", RecyclerView.class);
    target.myLabelLayout = Utils.findRequiredViewAsType(source, R.id.my_label_layout, "field 'myLabelLayout'", ConstraintLayout.class);
    // Bound for clicks only: the target gets no field for this view, so only the listener and
    // clUserInfoClickView refer to it.
    view = Utils.findRequiredView(source, R.id.cl_user_info, "method 'onViewClicked'");
    clUserInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fragment's fields can still be reset
    // afterwards.
    MyFragment target = this.target;
    // A second unbind fails here with a clear message instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the view hierarchy, so the views can
    // be collected when the fragment's view is destroyed while the fragment itself lives on.
    target.myTopImgBg = null;
    target.myTitleBarTv = null;
    target.myMsgTv = null;
    target.myMsgNumTv = null;
    target.myTitleBarLayout = null;
    target.myUserIcon = null;
    target.myUserNickname = null;
    target.myUserPhone = null;
    target.mySignIcon = null;
    target.myYeTv = null;
    target.myFgTopLayout = null;
    target.myOrderTxt = null;
    target.lookAllOrder = null;
    target.myWaitPayOrder = null;
    target.myWaitFhOrder = null;
    target.myWaitShOrder = null;
    target.myWaitPjOrder = null;
    target.myOrderLayout = null;
    target.myLabelRv = null;
    target.myLabelLayout = null;

    // Listeners are removed because each anonymous listener holds the target; otherwise a view
    // still referenced elsewhere would keep the fragment reachable.
    myMsgTvClickView.setOnClickListener(null);
    myMsgTvClickView = null;
    mySignIconClickView.setOnClickListener(null);
    mySignIconClickView = null;
    myYeTvClickView.setOnClickListener(null);
    myYeTvClickView = null;
    lookAllOrderClickView.setOnClickListener(null);
    lookAllOrderClickView = null;
    myWaitPayOrderClickView.setOnClickListener(null);
    myWaitPayOrderClickView = null;
    myWaitFhOrderClickView.setOnClickListener(null);
    myWaitFhOrderClickView = null;
    myWaitShOrderClickView.setOnClickListener(null);
    myWaitShOrderClickView = null;
    myWaitPjOrderClickView.setOnClickListener(null);
    myWaitPjOrderClickView = null;
    clUserInfoClickView.setOnClickListener(null);
    clUserInfoClickView = null;
  }
}
