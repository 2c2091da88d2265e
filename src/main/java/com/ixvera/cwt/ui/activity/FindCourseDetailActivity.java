/*
 * Shows one course's details and leads to payment. initData reads the course id from the launch
 * Intent, and onResume asks the presenter for the details each time the screen comes to the front.
 * The presenter reports back through onSuccess or onFail. onSuccess fills the header views and
 * both WebViews and wires the submit button to a listener holding that bean, which opens
 * PayOrderActivity unless the course is already bought.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.DetailBean;
import com.ixvera.cwt.contract.DetailContract;
import com.ixvera.cwt.presenter.DetailPresenter;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.WebViewUtils;
import com.bumptech.glide.Glide;

public class FindCourseDetailActivity extends MVPActivity<DetailPresenter> implements DetailContract.View {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.news_content_txt)
    TextView newsContentTxt;
    @BindView(R.id.wv_course)
    WebView wvCourse;
    @BindView(R.id.cl_course_intro)
    ConstraintLayout clCourseIntro;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.wv_author)
    WebView wvAuthor;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private String price;
    /**
     * Course id from the launch Intent; it is 0 when the Intent carries no "id" extra.
     */
    private int aid;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.detail);
    }

    @Override
    protected void initData() {
        aid = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_course_find;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData reloads the details whenever the activity resumes,
        // for example after returning from PayOrderActivity, so the bought state and button label
        // are rebuilt from fresh data.
        presenter.getData(aid);
    }

    @Override
    protected DetailPresenter initPresenter() {
        return new DetailPresenter(ctx);
    }

    @Override
    public void onSuccess(DetailBean bean) {
        // A null bean leaves every view as it was, including any listener set by an earlier load.
        if (bean == null) {
            return;
        }
        tvTitle.setText(bean.getC_name() + "");
        tvName.setText(bean.getTeacher_name() + "开讲");
        Glide.with(ctx).load(bean.getContent_image()).into(ivImg);
        tvTime.setText(bean.getOpen_time() + "开课");
        // Prefixes the currency sign, so a price of "99" shows as "￥99".
        tvMoney.setText("￥" + bean.getPrice());
        tvNum.setText(bean.getSign_up() + "人已报名");
        // Course and author detail each go into their own WebView through the same helper.
        WebViewUtils.webViewLoadContent(ctx, wvCourse, bean.getCourse_detail());
        WebViewUtils.webViewLoadContent(ctx, wvAuthor, bean.getAuthor_detail());
        int is_buy = bean.getIs_buy();
        // Only an is_buy of 1 counts as bought; any other value shows the buy-now label.
        tvSubmit.setText(is_buy == 1 ? "已购买" : "立即购买");
        // Each load replaces the previous listener, so a click acts on the bean from the latest
        // load.
        tvSubmit.setOnClickListener(new MyOnClickListener(bean));
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.show(ctx, msg + "");
    }

    @Override
    public void previewPaySucc(String money) {

    }

    private class MyOnClickListener implements View.OnClickListener {
        private final DetailBean beanList;

        public MyOnClickListener(DetailBean beanList) {
            this.beanList = beanList;
        }

        @Override
        public void onClick(View v) {
            // Already bought: nothing to pay
            if (beanList.getIs_buy() == 1) {
                return;
            }
            // The price is also stored on the activity's field before it goes into the bundle.
            price = beanList.getPrice();
            Bundle bundle = new Bundle();
            // PayOrderActivity receives the course id, the price, a source label and type 2
            // through this bundle.
            bundle.putInt("id", beanList.getAid());
            bundle.putString("money", price);
            bundle.putString("from", "课程");
            bundle.putInt("type", 2);
            OpenActivity.openAct(ctx, PayOrderActivity.class, bundle);
        }
    }
}
