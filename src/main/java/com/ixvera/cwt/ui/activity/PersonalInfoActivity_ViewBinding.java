/*
 * Binds the views of a personal-info layout to fields of PersonalInfoActivity and routes six
 * clickable views to its single onViewClicked handler. The two-argument constructor looks up each
 * view under a given root and casts it to the field's type. For each clickable view it also keeps
 * its own reference so the listener can be detached later. unbind reverses all of this: it clears
 * the activity's fields, removes each stored listener and drops the references, and it may run
 * only once per binding.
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

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private PersonalInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the five View fields below follow the same
   * pattern.
   */
  private View commitUserIconView;

  private View commitButView;

  private View yearClView;

  private View cityTvView;

  private View brithdayClView;

  private View schoolClView;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is absent or the
    // view has another type. A layout edit that drops or retypes a view therefore fails here at
    // bind time, not later inside the activity.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.rlytShare = Utils.findRequiredViewAsType(source, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    // Clickable views are found first as plain Views and then cast, because the same instance is
    // needed both for the field and for the listener; the quoted text names both uses for error
    // messages.
    view = Utils.findRequiredView(source, R.id.commit_user_icon, "field 'commitUserIcon' and method 'onViewClicked'");
    target.commitUserIcon = Utils.castView(view, R.id.commit_user_icon, "field 'commitUserIcon'", CircleImageView.class);
    commitUserIconView = view;
    // The debouncing listener drops taps that arrive while an earlier tap is still being
    // delivered. It then passes the tapped view on, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rjtIv = Utils.findRequiredViewAsType(source, R.id.rjt_iv, "field 'rjtIv'", ImageView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.rjtIv1 = Utils.findRequiredViewAsType(source, R.id.rjt_iv1, "field 'rjtIv1'", ImageView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.rjtIv2 = Utils.findRequiredViewAsType(source, R.id.rjt_iv2, "field 'rjtIv2'", ImageView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.rjtIv3 = Utils.findRequiredViewAsType(source, R.id.rjt_iv3, "field 'rjtIv3'", ImageView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.rjtIv4 = Utils.findRequiredViewAsType(source, R.id.rjt_iv4, "field 'rjtIv4'", ImageView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.rjtIv5 = Utils.findRequiredViewAsType(source, R.id.rjt_iv5, "field 'rjtIv5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.commit_but, "field 'commitBut' and method 'onViewClicked'");
    target.commitBut = Utils.castView(view, R.id.commit_but, "field 'commitBut'", Button.class);
    commitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_cl, "field 'yearCl' and method 'onViewClicked'");
    target.yearCl = Utils.castView(view, R.id.year_cl, "field 'yearCl'", ConstraintLayout.class);
    yearClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.brithday_tv = Utils.findRequiredViewAsType(source, R.id.brithday_tv, "field 'brithday_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'city_tv' and method 'onViewClicked'");
    target.city_tv = Utils.castView(view, R.id.city_tv, "field 'city_tv'", TextView.class);
    cityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.brithday_cl, "field 'brithdayCl' and method 'onViewClicked'");
    target.brithdayCl = Utils.castView(view, R.id.brithday_cl, "field 'brithdayCl'", ConstraintLayout.class);
    brithdayClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.et_parent_name = Utils.findRequiredViewAsType(source, R.id.et_parent_name, "field 'et_parent_name'", EditText.class);
    target.et_parent_phone = Utils.findRequiredViewAsType(source, R.id.et_parent_phone, "field 'et_parent_phone'", EditText.class);
    // This view has a click handler but no field in the activity, so it is only looked up and
    // never cast.
    view = Utils.findRequiredView(source, R.id.school_cl, "method 'onViewClicked'");
    schoolClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind on the same binding lands here, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its view references.
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.imgShare = null;
    target.rlytShare = null;
    target.commitUserIcon = null;
    target.rjtIv = null;
    target.textView2 = null;
    target.rjtIv1 = null;
    target.textView3 = null;
    target.rjtIv2 = null;
    target.textView4 = null;
    target.rjtIv3 = null;
    target.textView5 = null;
    target.rjtIv4 = null;
    target.textView6 = null;
    target.rjtIv5 = null;
    target.commitBut = null;
    target.yearCl = null;
    target.brithday_tv = null;
    target.city_tv = null;
    target.brithdayCl = null;
    target.tv_grade = null;
    target.tv_school = null;
    target.et_name = null;
    target.rv_photo = null;
    target.et_parent_name = null;
    target.et_parent_phone = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // anonymous listeners that hold the activity.
    commitUserIconView.setOnClickListener(null);
    commitUserIconView = null;
    commitButView.setOnClickListener(null);
    commitButView = null;
    yearClView.setOnClickListener(null);
    yearClView = null;
    cityTvView.setOnClickListener(null);
    cityTvView = null;
    brithdayClView.setOnClickListener(null);
    brithdayClView = null;
    schoolClView.setOnClickListener(null);
    schoolClView = null;
  }
}
