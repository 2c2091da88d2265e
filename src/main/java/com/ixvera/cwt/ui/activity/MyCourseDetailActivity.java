/*
 * Shows one course's detail screen. initData reads the course id from the launching intent, and
 * onResume asks the presenter for the detail every time the screen comes back. geDetailSucc then
 * fills the header, chapter list, intro web view and buy button from the returned bean. The bean's
 * type picks the layout: type 1 gets tabs, a chapter list and a price, and any other value gets a
 * single-lesson intro with a sign-up button. Collect and sign-up go through the presenter, and
 * their success callbacks flip the icon or reload the detail. Paying and chapter access open
 * PayOrderActivity with the same bundle.
 */
package com.ixvera.cwt.ui.activity;

import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.MyCourseAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.CourseDetailBean;
import com.ixvera.cwt.bean.TabBean;
import com.ixvera.cwt.contract.CourseDetailContract;
import com.ixvera.cwt.presenter.CourseDetailPresenter;
import com.ixvera.cwt.utils.DialogUtils;
import com.ixvera.cwt.utils.LinearItemDecoration;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.ixvera.cwt.utils.WebViewUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

/**
 * 课程详情
 */
public class MyCourseDetailActivity extends MVPActivity<CourseDetailContract.Presenter> implements CourseDetailContract.View {

    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_share_1)
    ImageView imgShare1;
    @BindView(R.id.rv_course_item)
    RecyclerView rv_course_item;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.tl_layout)
    CommonTabLayout tl_layout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_course_price)
    TextView tv_course_price;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_course_type)
    TextView tv_course_type;
    @BindView(R.id.ll_watch)
    LinearLayout ll_watch;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.video_view)
    JzvdStd video;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.center_title)
    TextView center_title;
    /**
     * Holds the two tab entries. It is reused on every reload, which is why initTabLayout clears
     * it before adding.
     */
    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();

    /**
     * Last detail bean received. It stays null until the first successful load, so setClick, share
     * and toPay return early while it is null.
     */
    private CourseDetailBean bean;
    /**
     * Course id taken from the "id" intent extra. It is sent unchanged to getCourseDetail, collect
     * and previewPay, and is null if the extra is absent.
     */
    private String id;
    private MyCourseAdapter myCourseAdapter;
    /**
     * This is the fixed value passed to presenter.collect. It is separate from the course type
     * that applyCourseType reads from the bean.
     */
    private int type = 2;
    /**
     * Mirrors the collected state shown by imgShare. It is reset from is_collect on every load and
     * flipped in collectSucc.
     */
    private boolean isCollect = false;
    private SensorManager sensorManager;
    private Jzvd.JZAutoFullscreenListener listener;

    /**
     * Sets default icons before any data arrives and hides the player's battery and back-button
     * views.
     */
    @Override
    protected void initView() {
        imgShare.setImageResource(R.mipmap.sc_icon);
        imgShare1.setImageResource(R.mipmap.fenxiang);
        video.batteryLevel.setVisibility(View.GONE);
        video.backButton.setVisibility(View.GONE);
        sensorManager =  (SensorManager)ctx.getSystemService(SENSOR_SERVICE);
        listener = new Jzvd.JZAutoFullscreenListener();

    }

    /**
     * Only stores the id. The request itself waits for onResume, so it also runs again after
     * returning from PayOrderActivity and shows the new purchase state.
     */
    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getCourseDetail(id);
    }

    private void initTabLayout() {
        // called again on every detail reload, so start from an empty tab list
        tabList.clear();
        // Tab position 0 is the chapter list and position 1 the web content, matching
        // MyOnTabSelectListener.
        tabList.add(new TabBean("0", "课程目录"));
        tabList.add(new TabBean("1", "讲师简介"));
        tl_layout.setTabData(tabList);
        tl_layout.setOnTabSelectListener(new MyOnTabSelectListener());
        tl_layout.setCurrentTab(0);
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.help_detail_text);
    }

    /**
     * Builds the vertical chapter list with a 0.5dp divider. It keeps the adapter in
     * myCourseAdapter, which initUi and applyCourseType later fill and give a click listener.
     */
    @Override
    protected void initAdapter() {
        rv_course_item.setLayoutManager(new LinearLayoutManager(ctx));
        LinearItemDecoration decoration = new LinearItemDecoration(LinearLayout.VERTICAL);
        decoration.dividerColor(ctx.getResources().getColor(com.ixvera.cwt.R.color.color_EEEEEE));
        decoration.dividerHeight(ScreenUtils.dip2px(ctx, 0.5f));
        rv_course_item.addItemDecoration(decoration);
        rv_course_item.setAdapter(myCourseAdapter = new MyCourseAdapter(ctx));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_course_my;
    }

    @Override
    protected CourseDetailContract.Presenter initPresenter() {
        return new CourseDetailPresenter(ctx);
    }

    /**
     * A null bean is ignored, so the previous screen stays as it was. Otherwise the collect state
     * and icon are set from is_collect == 1 before the rest of the UI is filled.
     */
    @Override
    public void geDetailSucc(CourseDetailBean bean) {
        if (bean == null) {
            return;
        }
        isCollect = bean.getIs_collect() == 1;
        imgShare.setImageResource(bean.getIs_collect() == 1 ? R.mipmap.collect : R.mipmap.sc_icon);
        initUi(bean);

    }

    /**
     * The bean must be stored before initTabLayout, because the tab listener reads this.bean.
     * setIsBuy runs before refreshList so the refreshed rows see the current purchase flag.
     */
    private void initUi(CourseDetailBean bean) {
        this.bean = bean;
        initTabLayout();
        tv_title.setText(bean.getC_name());
        tv_teacher_name.setText(bean.getTeacher_name());
        tv_level.setText(bean.getTags());
        tv_course_price.setText("¥" + bean.getPrice());
        tv_num.setText(bean.getSign_up() + "人已购买");
        myCourseAdapter.setIsBuy(bean.getIs_buy());
        center_title.setText(bean.getC_name());
        // When Util.noEmpty rejects the chapter list, refreshList is skipped and the adapter keeps
        // whatever rows it already had.
        if(Util.noEmpty(bean.getChapter())){
                myCourseAdapter.refreshList( bean.getChapter());
        }

        // Content is loaded whatever the type; applyCourseType decides afterwards whether the web
        // view is visible.
        WebViewUtils.webViewLoadContent(ctx, web_view, bean.getContent());
        applyCourseType(bean);
    }

    /**
     * The local type shadows the collect type field. Type 1 shows price, watch count, tabs and the
     * chapter list and hides the line, intro and web view; every other value does the reverse. For
     * example, type 2 with is_buy 1 hides tv_buy entirely, while type 1 with is_buy 1 keeps it
     * showing a gray purchased label.
     */
    private void applyCourseType(CourseDetailBean bean) {
        int type = bean.getType();
        ll_price.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        ll_watch.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        tl_layout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        view_line.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        tv_intro.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        rv_course_item.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        web_view.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        if (type == 1) {
            tv_buy.setVisibility(View.VISIBLE);
            tv_buy.setText(bean.getIs_buy() == 1 ? "已购买" : "购买全集");
            tv_buy.setTextColor(bean.getIs_buy() == 1 ? getResources().getColor(R.color.color_3D4754) : getResources().getColor(R.color.white));
            tv_buy.setBackgroundResource(bean.getIs_buy() == 1 ? R.drawable.sign_up_gray_shape : R.drawable.feed_back_sub_shape);
        } else { //单节课
            tv_buy.setVisibility(bean.getIs_buy() == 1 ? View.GONE : View.VISIBLE);
            tv_buy.setText("报名");
        }

        // Uses the course-level url and thumbnail with an empty chapter name. A course without a
        // url shows its cover instead of the player.
        changeImgAndVideo(bean.getUrl(), bean.getThumb_image(), "");
        // A new listener is attached on every load so chapter clicks use the purchase state of the
        // latest bean.
        myCourseAdapter.setOnItemClickListener(new ChapterBeanOnItemClickListener(bean));
    }

    /**
     * An empty or null url hides the player and loads thumbImage into the cover, falling back to
     * banner_default. Any other url is set up and starts playing at once. Chapter clicks pass an
     * empty thumbnail, so a chapter without a url shows only the default image.
     */
    private void changeImgAndVideo(String url, String thumbImage, String chapterName) {
        if (TextUtils.isEmpty(url)) {//无视频，显示封面
            video.setVisibility(View.GONE);
            ivCover.setVisibility(View.VISIBLE);
            ImageUtils.getPic(thumbImage, ivCover, ctx, R.mipmap.banner_default);
        } else {
            video.setVisibility(View.VISIBLE);
            ivCover.setVisibility(View.GONE);
            video.setUp(url, chapterName);
            video.startVideo();
        }
    }

    /**
     * For tv_buy: type 1 already bought does nothing, type 1 not bought opens payment, and any
     * other type signs up. The sign-up path does not check is_buy because applyCourseType already
     * hides the button once bought.
     */
    @OnClick({R.id.img_share, R.id.img_share_1, R.id.tv_buy})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.img_share://收藏
                collect();
                break;
            case R.id.img_share_1://分享
                share();
                break;
            case R.id.tv_buy://购买
                if (bean == null) {
                    return;
                }
                if (bean.getType() == 1) {//课程
                    if (bean.getIs_buy() == 1) { //已购买
                        return;
                    }
                    toPay();
                } else {//报名
                    signUp();
                }

                break;

        }
    }

    private void signUp() {
        // previewPaySucc reloads the detail, so after a successful sign-up the button hides
        // through applyCourseType.
        presenter.previewPay(id, 3,"0");
    }

    /**
     * Returns while bean is null because shareToPlatform reads its name, teacher and thumbnail.
     * The share link is built from the course's aid.
     */
    private void share() {
        if (bean == null) {
            return;
        }
        String shareUrl = "http://app.example/index/index/share?id=" + bean.getAid();
        DialogUtils.showShare(ctx, new MyOnShareDialogClickListener(shareUrl));
    }

    /**
     * Maps dialog choice 1, 2 or 3 to a share platform; any other value does nothing. Keeps the
     * prepared link so each choice shares the same URL.
     */
    private class MyOnShareDialogClickListener implements DialogUtils.OnShareDialogClickListener {

        private String shareUrl;

        public MyOnShareDialogClickListener(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        @Override
        public void onConfirm(int which) {
            switch (which) {
                case 1:
                    /**分享微信好友*/
                    shareToPlatform(SHARE_MEDIA.WEIXIN, shareUrl);
                    break;
                case 2:
                    /**分享朋友圈*/
                    shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl);
                    break;
                case 3:
                    /**分享QQ*/
                    shareToPlatform(SHARE_MEDIA.QQ, shareUrl);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shares a web card whose title is the course name, description the teacher name and thumbnail
     * the course image, so bean must be loaded. Result, error and cancel each show a toast, and
     * start does nothing.
     */
    public void shareToPlatform(SHARE_MEDIA platform, String shareUrl) {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(bean.getC_name());
        web.setDescription(bean.getTeacher_name());
        web.setThumb(new UMImage(ctx, bean.getThumb_image()));

        new ShareAction(ctx).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Toast.makeText(ctx, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(ctx, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(ctx, "分享取消", Toast.LENGTH_SHORT).show();
            }
        }).share();
    }

    /**
     * Only sends the request. The icon and isCollect change in collectSucc, after the presenter
     * reports success.
     */
    private void collect() {
        presenter.collect(id, type);
    }


    /**
     * Builds the same extras as the unpaid-chapter path in ChapterBeanOnItemClickListener: the
     * numeric aid, price, origin label and type 1. This way PayOrderActivity gets identical input
     * from both.
     */
    private void toPay() {
        if (bean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.valueOf(bean.getAid()));
        bundle.putString("money", bean.getPrice());
        bundle.putString("from", "课程");
        bundle.putInt("type", 1);
        OpenActivity.openAct(ctx, PayOrderActivity.class, bundle);
    }

    /**
     * The result text is ignored; reloading the detail is what updates the sign-up button.
     */
    @Override
    public void previewPaySucc(String result) {
        presenter.getCourseDetail(id);
    }

    @Override
    public void collectSucc() {
        // Flips both the icon and isCollect only after the server confirms. A failed
        // call leaves both as they were.
        if (isCollect) {
            imgShare.setImageResource(R.mipmap.sc_icon);
        } else {
            imgShare.setImageResource(R.mipmap.collect);
        }
        isCollect = !isCollect;
    }


    /**
     * Captures the bean of the load that created it. If the course is bought, the chapter plays
     * through changeImgAndVideo. If not, a chapter whose is_free is anything but 1 opens payment
     * and a free one plays directly.
     */
    private class ChapterBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CourseDetailBean.ChapterBean> {

        private final CourseDetailBean bean;

        public ChapterBeanOnItemClickListener(CourseDetailBean bean) {
            this.bean = bean;
        }

        @Override
        public void onItemClick(View view, int position, CourseDetailBean.ChapterBean chapterBean) {
            int is_free = chapterBean.getIs_free();
            if (bean == null) {
                return;
            }
            if (bean.getIs_buy() == 1) {//已购买，直接播放该章节
                changeImgAndVideo(chapterBean.getUrl(), "", chapterBean.getChapter_name());
            } else {
                if (is_free != 1) { //为不免费
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", Integer.valueOf(bean.getAid()));
                    bundle.putString("money", bean.getPrice());
                    bundle.putString("from", "课程");
                    bundle.putInt("type", 1);
                    OpenActivity.openAct(ctx, PayOrderActivity.class, bundle);
                } else {//播放
                    video.setVisibility(View.VISIBLE);
                    ivCover.setVisibility(View.GONE);
                    video.setUp(chapterBean.getUrl(), chapterBean.getChapter_name());
                    video.startVideo();
                }
            }
        }

        @Override
        public void onItemLongClick(View view, int position, CourseDetailBean.ChapterBean chapterBean) {

        }
    }

    /**
     * Position 0 shows the chapter list. Any other position shows the web view and reloads the
     * content from the activity's current bean each time.
     */
    private class MyOnTabSelectListener implements OnTabSelectListener {

        @Override
        public void onTabSelect(int position) {
            if (position == 0) {
                web_view.setVisibility(View.GONE);
                rv_course_item.setVisibility(View.VISIBLE);
            } else {
                web_view.setVisibility(View.VISIBLE);
                WebViewUtils.webViewLoadContent(ctx, web_view, bean.getContent());
                rv_course_item.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTabReselect(int position) {
        }
    }

    /**
     * When the player reports that it handled the back press, the activity stays open; otherwise
     * normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
    /**
     * Releases every player so playback stops off screen. onResume's reload starts the course
     * video again through changeImgAndVideo when a url exists.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
