/*
 * A hub screen with three fixed image rows, opening group choice, my groups and my homework, plus
 * a banner filled from the server. Every onResume asks the presenter for banner images, the
 * profile-completion state and the user's group list. The callbacks store the results in bean and
 * isHasGroup, which route reads when a row is tapped. Taps do nothing until the first isComplete
 * reply arrives. If is_perfect is not 1, every row leads to CommitInfoActivity. With a complete
 * profile, the last two rows also need a group, and without one a toast replaces navigation.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.CrsAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.BottomBean;
import com.ixvera.cwt.bean.CrsBean;
import com.ixvera.cwt.bean.GroupCourse;
import com.ixvera.cwt.bean.IsCompleteBean;
import com.ixvera.cwt.contract.CourseContract;
import com.ixvera.cwt.presenter.CoursePresenter;
import com.ixvera.cwt.utils.HomeBannerIndicate;
import com.ixvera.cwt.utils.IToast;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class CoursesActivity extends MVPActivity<CourseContract.Presenter> implements CourseContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.crs_rv)
    RecyclerView crsRv;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Latest profile-completion reply, null until isComplete first delivers one; route ignores
     * taps while it is null.
     */
    private IsCompleteBean bean;
    /**
     * Only getList sets this: true while the last group list had a group, false once one comes
     * back empty.
     */
    private boolean isHasGroup=false;

    @Override
    protected void initData() {
        // The rows carry only an image resource. Their order fixes the positions route switches
        // on: 0 for group choice, 1 for my groups, 2 for homework.
        List<CrsBean> list = new ArrayList<>();
        CrsBean crsBean = new CrsBean();
        crsBean.setResId(R.mipmap.group_choose);
        list.add(crsBean);
        CrsBean crsBean1 = new CrsBean();
        crsBean1.setResId(R.mipmap.my_group);
        list.add(crsBean1);
        CrsBean crsBean2 = new CrsBean();
        crsBean2.setResId(R.mipmap.my_home_work);
        list.add(crsBean2);
        CrsAdapter adapter = new CrsAdapter(this);
        adapter.appendToList(list);
        crsRv.setLayoutManager(new LinearLayoutManager(this));
        crsRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new CrsBeanOnItemClickListener());

    }

    @Override
    protected void onResume() {
        // These requests run on every resume, not only once, so returning from the info form or a
        // group screen refreshes bean and isHasGroup before the next tap.
        super.onResume();
        //显示底部的banner
        presenter.bottomPic();
        //判断用户是否完善资料
        presenter.isComplete();
        //判断用户是否有社团
        presenter.getGroupCourseList(1,1);
    }

    /**
     * Attaches a new ImageAdapter built from the image urls, ties the banner to the activity's
     * lifecycle, rounds its corners by 10dp and sets the indicator. It runs again on each banner
     * reply that has images.
     */
    private void initBanner(List<String> imgs) {

        ImageAdapter imageAdapter = new ImageAdapter(imgs);
        banner.addBannerLifecycleObserver(ctx);
        banner.setAdapter(imageAdapter);
        banner.setBannerRound(BannerUtils.dp2px(10));

        banner.setIndicator(new HomeBannerIndicate(ctx));
    }


    @Override
    protected CourseContract.Presenter initPresenter() {
        return new CoursePresenter(ctx);
    }

    @Override
    protected String getActTitle() {
        return "社团大厅";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courses;
    }

    @Override
    public void isComplete(IsCompleteBean bean) {
        this.bean = bean;
    }

    @Override
    public void getBottomPicS(BottomBean bean) {
        // A reply without images leaves the banner as it already was.
        if (!Util.isEmpty(bean.getBanner()))
            initBanner(bean.getBanner());
    }

    @Override
    public void getList(GroupCourse bean) {
        // A null reply keeps isHasGroup at its previous value.
        if(bean==null)return;

        // Any entry in the data counts as having a group; an empty list sets the flag back to
        // false.
        isHasGroup = !Util.isEmpty(bean.getData());
    }

    private class CrsBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CrsBean> {
        @Override
        public void onItemClick(View view, int position, CrsBean entity) {
            route(position);
        }

        @Override
        public void onItemLongClick(View view, int position, CrsBean entity) {

        }
    }

    private void route(int position) {

        // Positions other than 0 to 2 fall through and do nothing.
        switch (position) {
            case 0:
                if (bean == null) {
                    return;
                }
                // Only is_perfect equal to 1 opens group choice; any other value sends the user to
                // fill in their information.
                if (bean.getIs_perfect() == 1) {
                    OpenActivity.openAct(ctx, GroupChooseCourseActivity.class);
                } else {
                    OpenActivity.openAct(ctx, CommitInfoActivity.class);
                }
                break;
            case 1:

                if (bean == null) {
                    return;
                }
                if (bean.getIs_perfect() == 1) {

                    // With a complete profile, row 1 opens only if the last group list had an
                    // entry; otherwise the toast says no group has been joined.
                    if(isHasGroup){

                        OpenActivity.openAct(ctx, MyGroupActivity.class);
                    }else {
                        IToast.show("您当前没有选报社团", Toast.LENGTH_SHORT);
                    }

                } else {
                    OpenActivity.openAct(ctx, CommitInfoActivity.class);
                }
                break;
            case 2:
                if (bean == null) {
                    return;

                }
                if (bean.getIs_perfect() == 1) {

                    // The homework row has the same group requirement as row 1.
                    if(isHasGroup){

                        OpenActivity.openAct(ctx, MyHomeworkActivity.class);
                    }else {
                        IToast.show("您当前没有选报社团", Toast.LENGTH_SHORT);
                    }
                } else {
                    OpenActivity.openAct(ctx, CommitInfoActivity.class);
                }


                break;
        }
    }


    /**
     * Creates one full-size, center-cropped ImageView per banner url. Each url is loaded through
     * ImageUtils.getCircularPic, with banner_default as the fallback resource.
     */
    public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
        public ImageAdapter(List<String> imgs) {
            super(imgs);
        }
        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }
        @Override
        public void onBindView(BannerViewHolder holder, String data, int position, int size) {
            ImageUtils.getCircularPic(data, holder.imageView, ctx, 14, R.mipmap.banner_default);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(ImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }
}
