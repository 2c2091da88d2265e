/*
 * Home screen: a banner carousel, a scrolling public-notice marquee, shortcut buttons, an
 * unread-message badge and a paged course list. Each resume requests banners, notices, the unread
 * count and page one of the courses. Pull-to-refresh repeats all of these except the unread count.
 * Load-more asks for the next course page. Results return through the HomeContract.View callbacks,
 * and item, banner and notice taps open detail screens with an "id" extra.
 */
package com.ixvera.cwt.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.HomeKcAdapter;
import com.ixvera.cwt.base.MVPFragment;
import com.ixvera.cwt.bean.BannerBean;
import com.ixvera.cwt.bean.CourseBean;
import com.ixvera.cwt.bean.PubAdBean;
import com.ixvera.cwt.contract.HomeContract;
import com.ixvera.cwt.presenter.HomePresenter;
import com.ixvera.cwt.ui.activity.CourseChooseActivity;
import com.ixvera.cwt.ui.activity.CoursesActivity;
import com.ixvera.cwt.ui.activity.JiangZuoActivity;
import com.ixvera.cwt.ui.activity.LiveActivity;
import com.ixvera.cwt.ui.activity.MessageActivity;
import com.ixvera.cwt.ui.activity.MyCourseDetailActivity;
import com.ixvera.cwt.ui.activity.PubDetailActivity;
import com.ixvera.cwt.ui.activity.PublicReportActivity;
import com.ixvera.cwt.ui.activity.SearchActivity;
import com.ixvera.cwt.ui.view.ResizableImageView;
import com.ixvera.cwt.utils.HomeBannerIndicate;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.ixvera.cwt.view.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class MainHomeFragment extends MVPFragment<HomeContract.Presenter> implements HomeContract.View {
    Unbinder unbinder;
    @BindView(R.id.home_msg_icon)
    ImageView homeMsgIcon;
    @BindView(R.id.home_item_layout)
    ConstraintLayout homeItemLayout;
    @BindView(R.id.home_page_top_ss_layout)
    ConstraintLayout homePageTopSsLayout;
    @BindView(R.id.home_r_iv)
    ResizableImageView homeRIv;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.home_gg_d_tv)
    TextView homeGgDTv;
    @BindView(R.id.mv)
    MarqueeView mv;
    @BindView(R.id.home_gg_tv)
    TextView homeGgTv;
    @BindView(R.id.home_gd_tv)
    TextView homeGdTv;
    @BindView(R.id.home_gg_layout)
    ConstraintLayout homeGgLayout;
    @BindView(R.id.gykc_list_rv)
    RecyclerView gykcListRv;
    @BindView(R.id.gykc_list_layout)
    ConstraintLayout gykcListLayout;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.gykc_tv)
    TextView gykcTv;
    @BindView(R.id.home_gykc_gd_tv)
    TextView homeGykcGdTv;
    /**
     * One-based course page. Resume and refresh set it back to 1, and load-more raises it.
     */
    private int page = 1;
    private HomeKcAdapter homeKcAdapter;
    private List<CourseBean> dataList = new ArrayList<>();
    /**
     * Course-list type sent as a string with every course request; nothing in this class changes
     * it from 0.
     */
    private int type = 0;
    @BindView(R.id.home_search_tv)
    TextView homeSearchTv;
    @BindView(R.id.home_search_layout)
    ConstraintLayout homeSearchLayout;
    @BindView(R.id.shetuan_tv)
    TextView shetuanTv;
    @BindView(R.id.jiangsuo_tv)
    TextView jiangsuoTv;
    @BindView(R.id.live_tv)
    TextView liveTv;
    @BindView(R.id.gykc_layout)
    ConstraintLayout gykcLayout;
    @BindView(R.id.home_msg_num_tv)
    TextView homeMsgNumTv;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_main_home, null);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void initView() {
        // Only the listeners are set here. The adapter they rely on, through onFragmentResume and
        // MyOnRefreshListener, is created in initData.
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }


    @Override
    public void initData() {
        gykcListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Assigns the field and installs the adapter in one step; later callbacks refresh this
        // same adapter instance.
        gykcListRv.setAdapter(homeKcAdapter = new HomeKcAdapter(getActivity()));
        homeKcAdapter.setOnItemClickListener(new KeChengBeanOnItemClickListener());
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        // A transparent background lets the content behind the refresh header show through.
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.transparent));
        srl_layout.setRefreshHeader(classicsHeader);
    }

    @Override
    protected void loadData() {

    }

    private void initAutoRv(List<PubAdBean> pubAdBeans) {
        // The click listener keeps the same list as the marquee, so a clicked position indexes the
        // notice that was shown.
        mv.startWithList(pubAdBeans);
        //设置监听
        mv.setOnItemClickListener(new MyOnItemClickListener(pubAdBeans));
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        presenter.banner(1);
        presenter.publicAd(1);
        page = 1;
        // Clears the rows and notifies the adapter before requesting, so old courses are not shown
        // beside the new first page.
        dataList.clear();
        homeKcAdapter.notifyDataSetChanged();
        presenter.getCourseList(page, type + "");
        // The unread count is fetched only on resume; pull-to-refresh leaves the badge alone.
        presenter.getUnreadMsg();
    }

    public static MainHomeFragment getInstance() {
        return new MainHomeFragment();
    }

    @Override
    protected HomeContract.Presenter initPresenter() {
        return new HomePresenter(getActivity());
    }

    /**
     * Runs on every banner result, so each reload builds a fresh adapter from the new data. The
     * lifecycle observer is added only with the first one.
     */
    private void initBanner(List<BannerBean> data) {
        ImageAdapter imageAdapter = new ImageAdapter(data);
        if (homeBanner.getAdapter() == null) {
            homeBanner.addBannerLifecycleObserver(getActivity());
        }
        homeBanner.setAdapter(imageAdapter);
        // Converts 10 dp to pixels for the corner rounding.
        homeBanner.setBannerRound(BannerUtils.dp2px(10f));
        // The indicator is replaced on every reload, together with the adapter.
        homeBanner.setIndicator(new HomeBannerIndicate(getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.home_gd_tv, R.id.jiangsuo_tv, R.id.shetuan_tv, R.id.live_tv, R.id.home_search_tv, R.id.home_msg_icon, R.id.home_gykc_gd_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_gd_tv:
                startActivity(new Intent(mContext, PublicReportActivity.class));
                break;
            //搜索
            case R.id.home_search_tv:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            //消息界面
            case R.id.home_msg_icon:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.shetuan_tv:
                startActivity(new Intent(getActivity(), CoursesActivity.class));
                break;
            case R.id.jiangsuo_tv:
                startActivity(new Intent(getActivity(), JiangZuoActivity.class));
                break;
            case R.id.live_tv:
                OpenActivity.openAct(getActivity(), LiveActivity.class);
                break;
            case R.id.home_gykc_gd_tv:
                startActivity(new Intent(mContext, CourseChooseActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getBanner(List<BannerBean> result) {
        initBanner(result);
    }

    @Override
    public void getPublicAd(List<PubAdBean> result) {
        initAutoRv(result);
    }

    /**
     * Ends whichever refresh or load-more is running. An empty result on page 1 shows the empty
     * view, and an empty result on a later page marks no more data. For example, page 3 returning
     * nothing stops further load-more. The adapter always gets the full list.
     */
    @Override
    public void getCourseListSucc(List<CourseBean> result) {
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore();
        if (!Util.isEmpty(result)) {
            dataList.addAll(result);
        } else {
            if (page == 1) {
                homeKcAdapter.showEmptyView(true);
            } else {
                srl_layout.setNoMoreData(true);
            }
        }
        homeKcAdapter.refreshList(dataList);
    }

    @Override
    public void getUnreadMsgResult(int num) {
        // The count is set as text first; Util.setNumStyle then adjusts the badge for that number.
        homeMsgNumTv.setText(num + "");
        Util.setNumStyle(homeMsgNumTv, num);
    }

    /**
     * Shows each banner as one full-size, center-cropped image, and opens the course detail when
     * it is tapped.
     */
    public class ImageAdapter extends BannerAdapter<BannerBean, ImageAdapter.BannerViewHolder> {

        public ImageAdapter(List<BannerBean> mDatas) {
            //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
            super(mDatas);
        }


        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            //注意，必须设置为match_parent，这个是viewpager2强制要求的
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
            // Loads the banner thumb through ImageUtils with rounding, passing banner_default as
            // the fallback image resource.
            ImageUtils.getCircularPic(data.getThumb(), holder.imageView, getActivity(), 14, R.mipmap.banner_default);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The banner's href value is sent under "id" to the course detail screen.
                    bundle.putString("id", data.getHref());
                    OpenActivity.openAct(getActivity(), MyCourseDetailActivity.class, bundle);
                }
            });
        }

        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(@NonNull ImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }

    /**
     * Opens the notice detail for the tapped marquee row, using the list the marquee was started
     * with.
     */
    private class MyOnItemClickListener implements MarqueeView.OnItemClickListener {
        private final List<PubAdBean> pubAdBeans;

        public MyOnItemClickListener(List<PubAdBean> data) {
            pubAdBeans = data;
        }

        @Override
        public void onItemClick(int position, View view) {
            Bundle bundle = new Bundle();
            // Sends the notice's aid under "id"; position must stay within the list given to
            // startWithList.
            bundle.putString("id", pubAdBeans.get(position).getAid());
            OpenActivity.openAct(getActivity(), PubDetailActivity.class, bundle);
        }
    }

    /**
     * Opens the course detail for a tapped course, passing its aid under "id", the same extra the
     * banner sends.
     */
    private class KeChengBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CourseBean> {
        @Override
        public void onItemClick(View itemView, int positon, CourseBean model) {
            Bundle bundle = new Bundle();
            bundle.putString("id", model.getAid());
            OpenActivity.openAct(getActivity(), MyCourseDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View itemView, int position, CourseBean model) {

        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Raises the page and requests it with the current type; results are appended in
            // getCourseListSucc.
            page++;
            presenter.getCourseList(page, type + "");
        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Reloads banners and notices, then resets paging and empties the list before asking
            // for course page 1, matching what happens on resume.
            presenter.banner(1);
            presenter.publicAd(1);
            page = 1;
            dataList.clear();
            homeKcAdapter.notifyDataSetChanged();
            presenter.getCourseList(page, type + "");
        }
    }
}
