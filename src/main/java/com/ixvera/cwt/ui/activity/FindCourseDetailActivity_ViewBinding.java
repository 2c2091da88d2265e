/*
 * Binds twelve views of FindCourseDetailActivity by id into its fields and clears them all on
 * unbind. When only the activity is given, the window's decor view is the root. No click listeners
 * are attached here; the submit button's listener is set by the activity itself in onSuccess.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;

public class FindCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; once it is null, a second unbind throws.
   */
  private FindCourseDetailActivity target;

  public FindCourseDetailActivity_ViewBinding(FindCourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindCourseDetailActivity_ViewBinding(FindCourseDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, with
    // the quoted field name in the message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.newsContentTxt = Utils.findRequiredViewAsType(source, R.id.news_content_txt, "field 'newsContentTxt'", TextView.class);
    // Both WebViews are bound here, and the activity loads content into them once the details
    // arrive.
    target.wvCourse = Utils.findRequiredViewAsType(source, R.id.wv_course, "field 'wvCourse'", WebView.class);
    target.clCourseIntro = Utils.findRequiredViewAsType(source, R.id.cl_course_intro, "field 'clCourseIntro'", ConstraintLayout.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.wvAuthor = Utils.findRequiredViewAsType(source, R.id.wv_author, "field 'wvAuthor'", WebView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FindCourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding drops its reference to the activity before the fields are
    // reset.
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.newsContentTxt = null;
    target.wvCourse = null;
    target.clCourseIntro = null;
    target.tvAuthor = null;
    target.wvAuthor = null;
    target.tvSubmit = null;
    target.tvTime = null;
  }
}
