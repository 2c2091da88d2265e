/*
 * Connects CommitInfoActivity's form fields to the layout and routes clicks on six views to the
 * one method onViewClicked. The activity tells those views apart by id. Views that are click
 * targets are kept here as well, so unbind can detach their listeners after nulling every field.
 * Binding must happen once, after the layout is set, and unbind exactly once.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cwt.R;

/**
 * Binds CommitInfoActivity's form views; commit_but, commit_user_icon, brithday_cl, school_cl,
 * year_cl and city_tv send their clicks to onViewClicked.
 */
public class CommitInfoActivity_ViewBinding implements Unbinder {
  private CommitInfoActivity target;

  private View commitButClickView;
  private View commitUserIconClickView;
  private View cityTvClickView;
  private View brithdayClClickView;
  private View yearClClickView;
  private View schoolClClickView;

  public CommitInfoActivity_ViewBinding(CommitInfoActivity target) {
    // The decor view is the root, so every lookup searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CommitInfoActivity_ViewBinding(final CommitInfoActivity target, View source) {
    this.target = target;

    View view;
    // The lookups in this group only assign fields; none of these views gets a listener here. Each
    // throws at bind time if the id is missing or the view has another type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // rv_photo and tab_rv are bound only as RecyclerViews; adapters and layout managers are left
    // to the activity.
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.tab_rv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tab_rv'", RecyclerView.class);
    // The six rjt image views are plain fields; their listeners, if any, are set by the activity.
    target.rjtIv = Utils.findRequiredViewAsType(source, R.id.rjt_iv, "field 'rjtIv'", ImageView.class);
    target.rjtIv1 = Utils.findRequiredViewAsType(source, R.id.rjt_iv1, "field 'rjtIv1'", ImageView.class);
    target.rjtIv2 = Utils.findRequiredViewAsType(source, R.id.rjt_iv2, "field 'rjtIv2'", ImageView.class);
    target.rjtIv3 = Utils.findRequiredViewAsType(source, R.id.rjt_iv3, "field 'rjtIv3'", ImageView.class);
    target.rjtIv4 = Utils.findRequiredViewAsType(source, R.id.rjt_iv4, "field 'rjtIv4'", ImageView.class);
    target.rjtIv5 = Utils.findRequiredViewAsType(source, R.id.rjt_iv5, "field 'rjtIv5'", ImageView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    // The last plain field before the click targets.
    target.shetuan = Utils.findRequiredViewAsType(source, R.id.shetuan, "field 'shetuan'", TextView.class);
    // commit_but is both a field and a click target, so it is found once and then cast. The cast
    // throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.commit_but, "field 'commitBut' and method 'onViewClicked'");
    target.commitBut = Utils.castView(view, R.id.commit_but, "field 'commitBut'", Button.class);
    commitButClickView = view;
    // Debouncing drops clicks that come too soon after the previous one, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The view must be a CircleImageView, or binding fails here.
    view = Utils.findRequiredView(source, R.id.commit_user_icon, "field 'commitUserIcon' and method 'onViewClicked'");
    target.commitUserIcon = Utils.castView(view, R.id.commit_user_icon, "field 'commitUserIcon'", CircleImageView.class);
    commitUserIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three EditTexts and brithday_tv are fields only; clicks for the brithday row come
    // through brithday_cl below.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_parent_name = Utils.findRequiredViewAsType(source, R.id.et_parent_name, "field 'et_parent_name'", EditText.class);
    target.et_parent_phone = Utils.findRequiredViewAsType(source, R.id.et_parent_phone, "field 'et_parent_phone'", EditText.class);
    target.brithday_tv = Utils.findRequiredViewAsType(source, R.id.brithday_tv, "field 'brithday_tv'", TextView.class);
    // city_tv is both a TextView field and a click target, unlike the other TextViews in this
    // class.
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'city_tv' and method 'onViewClicked'");
    target.city_tv = Utils.castView(view, R.id.city_tv, "field 'city_tv'", TextView.class);
    cityTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // brithday_cl and year_cl are stored as ConstraintLayouts on the activity as well as wired for
    // clicks.
    view = Utils.findRequiredView(source, R.id.brithday_cl, "field 'brithdayCl' and method 'onViewClicked'");
    target.brithdayCl = Utils.castView(view, R.id.brithday_cl, "field 'brithdayCl'", ConstraintLayout.class);
    brithdayClClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_cl, "field 'yearCl' and method 'onViewClicked'");
    target.yearCl = Utils.castView(view, R.id.year_cl, "field 'yearCl'", ConstraintLayout.class);
    yearClClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_grade and tv_school only display values; clicks come through year_cl and school_cl.
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    // school_cl is only a click target, so it has no field on the activity and is reachable only
    // through schoolClClickView.
    view = Utils.findRequiredView(source, R.id.school_cl, "method 'onViewClicked'");
    schoolClClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CommitInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity keeps no references to views
    // that no longer exist.
    target.imgBack = null;
    target.imgShare = null;
    target.rlytShare = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.rv_photo = null;
    target.tab_rv = null;
    target.rjtIv = null;
    target.rjtIv1 = null;
    target.rjtIv2 = null;
    target.rjtIv3 = null;
    target.rjtIv4 = null;
    target.rjtIv5 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.shetuan = null;
    target.commitBut = null;
    target.commitUserIcon = null;
    target.et_name = null;
    target.et_parent_name = null;
    target.et_parent_phone = null;
    target.brithday_tv = null;
    target.city_tv = null;
    target.brithdayCl = null;
    target.yearCl = null;
    target.tv_grade = null;
    target.tv_school = null;

    // Listeners are detached from all six click views, including school_cl, which has no activity
    // field, so stray clicks cannot reach an unbound activity.
    commitButClickView.setOnClickListener(null);
    commitButClickView = null;
    commitUserIconClickView.setOnClickListener(null);
    commitUserIconClickView = null;
    cityTvClickView.setOnClickListener(null);
    cityTvClickView = null;
    brithdayClClickView.setOnClickListener(null);
    brithdayClClickView = null;
    yearClClickView.setOnClickListener(null);
    yearClClickView = null;
    schoolClClickView.setOnClickListener(null);
    schoolClClickView = null;
  }
}
