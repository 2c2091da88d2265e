/*
 * Homework-detail screen. It requests the homework by the "id" intent extra, fills the text views
 * from the returned bean, and adds one ImageView to ll_img for each image URL. The homework field
 * holds that URL list and is shared by initImgs and every image's click listener. Tapping an image
 * opens CoustomPhotoActivity with the full list and the tapped position.
 */
package com.ixvera.cwt.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.HWDetailBean;
import com.ixvera.cwt.contract.HWDetailContract;
import com.ixvera.cwt.presenter.HWDetailPresenter;
import com.ixvera.cwt.utils.Constants;
import com.ixvera.cwt.utils.Util;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 作业详情
 */
public class HomeWorkDetailActivity extends MVPActivity<HWDetailContract.Presenter> implements HWDetailContract.View {

    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.ll_img)
    LinearLayout ll_img;

    /**
     * The URL list of the last shown homework. The click listeners read it when a tap happens.
     */
    private List<String> homework;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.course_detail);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_homework;
    }


    @Override
    protected void initData() {
        presenter.getHWDetail(getIntent().getStringExtra("id"));

    }

    @Override
    protected HWDetailContract.Presenter initPresenter() {
        return new HWDetailPresenter(ctx);
    }

    @Override
    public void getHWDetailSucc(HWDetailBean data) {
        initUI(data);
    }

    /**
     * @see 绑定数据
     */
    private void initUI(HWDetailBean data) {
        // A null bean leaves every view as laid out.
        if (data == null)
            return;
        tv_course.setText(data.getSubjects_name());
        tv_title.setText(data.getCourse_name());
        // An empty or null comment shows a fixed placeholder text instead.
        tv_content.setText(TextUtils.isEmpty(data.getComment()) ? "暂无评语" : data.getComment());
        tv_name.setText("姓名：" + data.getReal_name());
        tv_course_name.setText("名称：" + data.getHomework_name());
        tv_time.setText("学习时间：" + data.getCreate_time());
        tv_score.setText(data.getHomework_make());
        // The score is hidden only when is_correct is 1. Any other value, including 0, shows it.
        tv_score.setVisibility(data.getIs_correct() == 1 ? View.GONE : View.VISIBLE);
        tv_remark.setText(data.getContent());
        //图片
        initImgs(data);
    }
    /**
     * @see 绑定图片
     */
    private void initImgs(HWDetailBean data) {
        // Stored before the empty check, so the listeners always see the list of this bean.
        homework = data.getHomework();
        if (Util.isEmpty(homework)) {
            return;
        }
        for (int i = 0; i < homework.size(); i++) {
            ImageView imgPic = new ImageView(ctx);
            // The view is added first so that getLayoutParams returns the
            // LinearLayout.LayoutParams made by the parent. Before addView it would return null.
            ll_img.addView(imgPic);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgPic.getLayoutParams();
            // The width is the screen width minus 32dp, and the top margin is 16dp. For example, a
            // 1080 px screen at density 3 gives 1080 - 96 = 984 px wide with a 48 px margin.
            layoutParams.width = ScreenUtils.getScreenWidth(ctx)- ScreenUtils.dip2px(ctx,32);
            layoutParams.topMargin = ScreenUtils.dip2px(ctx,16);
            imgPic.setLayoutParams(layoutParams);
            imgPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // banner_default is the placeholder image used while loading.
            ImageUtils.getPic(homework.get(i),imgPic,ctx,R.mipmap.banner_default);
            // Each listener stores its own i, so a tap opens the viewer at that image.
            imgPic.setOnClickListener(new MyOnClickListener(i));
        }
    }
    private class MyOnClickListener implements View.OnClickListener {
        /**
         * The position of this image in homework, passed to the viewer as the starting photo.
         */
        private int index;

        public MyOnClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            if (Util.isEmpty(homework)) {
                return;
            }
            Intent intent = new Intent(ctx, CoustomPhotoActivity.class);
            intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, index);
            // The cast needs the bean's list to be an ArrayList. Any other List type throws
            // ClassCastException here.
            intent.putStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO, (ArrayList<String>) homework);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

}
