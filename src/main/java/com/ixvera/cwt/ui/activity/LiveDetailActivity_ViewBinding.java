/*
 * Binds the views of LiveDetailActivity and routes its clicks, following ButterKnife's binder
 * pattern. The constructor looks up each view by id under the given root, stores it in the
 * activity's field, and then attaches a debouncing listener to five click views; each listener
 * forwards to setClick, which switches on the view id. unbind undoes this by clearing every view
 * field and listener, and it refuses to run a second time.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cwt.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class LiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which marks the binder as spent.
   */
  private LiveDetailActivity target;

  private View ivBackClickView;

  private View tvInputClickView;

  private View btnSignUpClickView;

  private View btnGiftClickView;

  private View btnShareClickView;

  @UiThread
  public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
    // The window's decor view serves as the lookup root, so any view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDetailActivity_ViewBinding(final LiveDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has a different type, so a
    // layout mismatch fails at bind time instead of leaving a null field.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", SuperPlayerView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.anchorIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_icon, "field 'anchorIvHeadIcon'", CircleImageView.class);
    target.anchorTvNickName = Utils.findRequiredViewAsType(source, R.id.anchor_tv_nick_name, "field 'anchorTvNickName'", TextView.class);
    target.anchorTvMemberCounts = Utils.findRequiredViewAsType(source, R.id.anchor_tv_member_counts, "field 'anchorTvMemberCounts'", TextView.class);
    target.msgListView = Utils.findRequiredViewAsType(source, R.id.im_msg_listview, "field 'msgListView'", ListView.class);
    target.anchorRvSAvatar = Utils.findRequiredViewAsType(source, R.id.anchor_rv_avatar, "field 'anchorRvSAvatar'", RecyclerView.class);
    target.tv_enter_tips = Utils.findRequiredViewAsType(source, R.id.tv_enter_tips, "field 'tv_enter_tips'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.fl_tips = Utils.findRequiredViewAsType(source, R.id.fl_tips, "field 'fl_tips'", FrameLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // The click views are kept in fields only so that unbind can detach their listeners; the local
    // variable is reused for each one.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'setClick'");
    ivBackClickView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches setClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'setClick'");
    tvInputClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'setClick'");
    btnSignUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gift, "method 'setClick'");
    btnGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'setClick'");
    btnShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its reference to the activity before clearing the fields.
    this.target = null;

    target.videoView = null;
    target.view = null;
    target.anchorIvHeadIcon = null;
    target.anchorTvNickName = null;
    target.anchorTvMemberCounts = null;
    target.msgListView = null;
    target.anchorRvSAvatar = null;
    target.tv_enter_tips = null;
    target.tv_num = null;
    target.iv_gift = null;
    target.fl_tips = null;
    target.pbLoading = null;
    target.iv_bg = null;

    // Removing the listeners releases the anonymous classes that capture target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvInputClickView.setOnClickListener(null);
    tvInputClickView = null;
    btnSignUpClickView.setOnClickListener(null);
    btnSignUpClickView = null;
    btnGiftClickView.setOnClickListener(null);
    btnGiftClickView = null;
    btnShareClickView.setOnClickListener(null);
    btnShareClickView = null;
  }
}
