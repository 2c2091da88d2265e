/*
 * Shows the user's courses as a paged list split over two tabs, online and offline, with
 * pull-to-refresh and load-more. The selected tab sets type to 1 or 2 and starts a refresh;
 * refresh resets page and list, load-more raises page, and both ask the presenter with page and
 * type. myCourseList appends each reply and tells a first empty page from a later one. A tap on a
 * course opens one of two detail screens, chosen by the item's own type.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.KcAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.MyCourseBean;
import com.ixvera.cwt.bean.TabBean;
import com.ixvera.cwt.contract.MyCourseContract;
import com.ixvera.cwt.presenter.MyCoursePresenter;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyKcActivity extends MVPActivity<MyCourseContract.Presenter> implements MyCourseContract.View {
    @BindView(R.id.kc_rv)
    RecyclerView kcRv;
    @BindView(R.id.tl_layout)
    CommonTabLayout tlLayout;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    private KcAdapter myAdapter;
    /**
     * Courses gathered across pages of the current tab; only a refresh empties it.
     */
    private List<MyCourseBean.DataBean> dataList = new ArrayList<>();
    private ArrayList<CustomTabEntity> lstAccountTab = new ArrayList<>();
    /**
     * Page of the course list; refresh sets it to 1 and load-more adds 1.
     */
    private int page = 1;
    /**
     * Course type sent with every request, 1 for the first tab and 2 for the second.
     */
    private int type = 1;

    @Override
    protected void initData() {
        // The first page of the first tab is requested here.
        presenter.myCourse(page, type);
    }

    @Override
    protected void initView() {
        initFlyTab();
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }


    @Override
    protected void initAdapter() {
        kcRv.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new KcAdapter(this);
        kcRv.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new KcBeanOnItemClickListener());
    }

    private void initFlyTab() {
        // Tab order sets the type: position 0 becomes type 1 and position 1 becomes type 2 in
        // MyOnTabSelectListener.
        lstAccountTab.add(new TabBean("1", "线上课程"));
        lstAccountTab.add(new TabBean("2", "线下课程"));
        tlLayout.setTabData(lstAccountTab);
        tlLayout.setOnTabSelectListener(new MyOnTabSelectListener());
        tlLayout.setCurrentTab(0);
    }

    @Override
    protected MyCourseContract.Presenter initPresenter() {
        return new MyCoursePresenter(ctx);
    }

    @Override
    public void myCourseList(MyCourseBean bean) {
        if (bean == null) return;


        //加载完成
        srl_layout.finishLoadMore();
        //刷新完成
        srl_layout.finishRefresh();

        List<MyCourseBean.DataBean> data = bean.getData();
        // For example, a load-more reply with no rows at page 3 marks no more data, while an empty
        // page 1 shows the empty view.
        if (Util.isEmpty(data)) {
            if (page == 1) {
                myAdapter.showEmptyView(true);
            } else {
                srl_layout.setNoMoreData(true);
            }
        } else {
            // Replies are appended; a refresh clears dataList first, so switching tabs does not
            // mix courses of both types.
            dataList.addAll(data);
        }
        myAdapter.refreshList(dataList);
    }

    @Override
    protected String getActTitle() {
        return "我的课程";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_kc;
    }

    private class MyOnTabSelectListener implements OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            if (position == 0) {
                type = 1;
            } else {
                type = 2;
            }
            // The refresh clears the list and asks for page 1 with the new type.
            srl_layout.autoRefresh();

        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    private class KcBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<MyCourseBean.DataBean> {
        @Override
        public void onItemClick(View itemView, int position, MyCourseBean.DataBean item) {

            // Items of type 1 open MyCourseDetailActivity with the aid as a string under "id";
            // others open FindCourseDetailActivity with it as an int.
            if (item.getType() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getAid());
                OpenActivity.openAct(ctx, MyCourseDetailActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                // Integer.valueOf needs aid to be a decimal integer string; any other text throws
                // NumberFormatException.
                bundle.putInt("id", Integer.valueOf(item.getAid()));
                OpenActivity.openAct(ctx, FindCourseDetailActivity.class, bundle);
            }

        }

        @Override
        public void onItemLongClick(View itemView, int position, MyCourseBean.DataBean item) {

        }

    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page is raised before the request, so the reply is for the next page of the
            // current type.
            page++;
            presenter.myCourse(page, type);
        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // The list is emptied and the adapter told before the request, so old rows vanish and
            // the reply fills an empty list.
            page = 1;
            dataList.clear();
            myAdapter.notifyDataSetChanged();
            presenter.myCourse(page, type);
        }
    }
}
