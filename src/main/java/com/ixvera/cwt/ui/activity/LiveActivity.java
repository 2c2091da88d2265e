/*
 * Lists live-stream content by category. The presenter first loads the categories, which become
 * top tabs placed after an extra highlights tab, and each tab switch or pull-to-refresh reloads
 * page 1. The highlights tab, whose id equals otherId, shows ColorfulVideo items in one column
 * through LiveBackAdapter with the sub-tabs hidden. Any other tab shows LiveListBean items in two
 * columns through LiveAdapter, filtered by the sub-tab's type. The listeners share the fields id,
 * type and page and send them with each request, and both result callbacks append into their own
 * list and end the refresh or load-more animation.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.LiveAdapter;
import com.ixvera.cwt.adapter.LiveBackAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.ColorfulVideo;
import com.ixvera.cwt.bean.LiveClassesBean;
import com.ixvera.cwt.bean.LiveListBean;
import com.ixvera.cwt.bean.TabBean;
import com.ixvera.cwt.contract.LiveContract;
import com.ixvera.cwt.presenter.LivePresenter;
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

public class LiveActivity extends MVPActivity<LiveContract.Presenter> implements LiveContract.View {
    @BindView(R.id.tl_layout_sub)
    CommonTabLayout tlLayoutSub;
    @BindView(R.id.tl_layout)
    XTabLayout tlLayout;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_lv)
    RecyclerView rvLv;
    private ArrayList<CustomTabEntity> tabListSub = new ArrayList<>();
    private LiveAdapter liveAdapter;
    private LiveBackAdapter myBackAdapter;

    private List<LiveListBean> dataList = new ArrayList<>();
    private List<ColorfulVideo> backDataList = new ArrayList<>();
    /**
     * Holds the aid of the selected top tab; it is null until the categories load.
     */
    private String id;
    /**
     * This sub-tab filter is sent with live list requests: 1 for the first sub-tab and 2 for the
     * other.
     */
    private int type = 1;
    /**
     * This is the page counter; it is reset to 1 on refresh and raised before each load-more
     * request.
     */
    private int page = 1;
    /**
     * This marker aid is given to the highlights tab; when id equals it, requests go to
     * getColorful instead of getLvList.
     */
    private String otherId = "0x001";

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.live_txt);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public void initData() {
        presenter.geClasses();
    }

    @Override
    protected void initView() {
        tabListSub.add(new TabBean("0", "正在直播"));
        tabListSub.add(new TabBean("1", "即将开播"));
        tlLayoutSub.setTabData(tabListSub);
        tlLayoutSub.setCurrentTab(0);
        tlLayoutSub.setOnTabSelectListener(new MyOnTabSelectListener());

        srlLayout.setOnRefreshListener(new MyOnRefreshListener());
        srlLayout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initAdapter() {
        // Highlights is the first tab, so the list starts in its one-column form with the sub-tabs
        // hidden; liveAdapter is built here but attached only when another tab is chosen.
        tlLayoutSub.setVisibility(View.GONE);

        rvLv.setLayoutManager(new LinearLayoutManager(ctx));
        rvLv.setAdapter(myBackAdapter = new LiveBackAdapter(ctx));
        myBackAdapter.setOnItemClickListener(new ColorfulVideoOnItemClickListener());


        liveAdapter = new LiveAdapter(ctx);
        liveAdapter.setOnItemClickListener(new LiveListBeanOnItemClickListener());
    }

    @Override
    protected LiveContract.Presenter initPresenter() {
        return new LivePresenter(ctx);
    }

    @Override
    public void geClassesSucc(List<LiveClassesBean> list) {
        // With no categories, no tabs are added, not even highlights, and id stays null.
        if (Util.isEmpty(list)) {
            return;
        }
        LiveClassesBean bean = new LiveClassesBean();
        bean.setCate_name("精彩瞬间");
        bean.setAid(otherId);
        // Inserting at index 0 makes highlights the first tab; this modifies the list that was
        // passed in.
        list.add(0, bean);

        for (LiveClassesBean classesBean : list) {
            XTabLayout.Tab tab = tlLayout.newTab();
            tab.setText(classesBean.getCate_name());
            tab.setTag(classesBean.getAid());
            tlLayout.addTab(tab);
        }
        // The first tab's aid is set by hand and a refresh is started; the tab listener is
        // attached only after the tabs exist, so this first load comes from autoRefresh here.
        id = list.get(0).getAid();
        srlLayout.autoRefresh();
        tlLayout.setOnTabSelectedListener(new MyOnTabSelectedListener());
    }

    @Override
    public void getLvList(List<LiveListBean> list) {
        // Both finish calls run whether the response answered a refresh or a load-more.
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
        // A non-empty page is appended. An empty first page shows the empty view, and an empty
        // later page turns off further load-more.
        if (!Util.isEmpty(list)) {
            dataList.addAll(list);
        } else {
            if (page == 1) {
                liveAdapter.showEmptyView(true);
            } else {
                srlLayout.setNoMoreData(true);
            }
        }
        // refreshList is given the whole accumulated list each time.
        liveAdapter.refreshList(dataList);
    }

    @Override
    public void getColorfulSucc(List<ColorfulVideo> list) {
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
        // The same paging rules as getLvList apply here to the highlights list.
        if (Util.noEmpty(list)) {
            backDataList.addAll(list);
        } else {
            if (page == 1) {
                myBackAdapter.showEmptyView(true);
            } else {
                srlLayout.setNoMoreData(true);
            }
        }
        myBackAdapter.refreshList(backDataList);
    }

    private class LiveListBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<LiveListBean> {

        @Override
        public void onItemClick(View view, int position, LiveListBean item) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getAid());
            // The item's user count is passed to the detail screen under "content".
            bundle.putString("content", item.getUser_count());
            OpenActivity.openAct(ctx, LiveDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, LiveListBean item) {

        }
    }

    private class ColorfulVideoOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<ColorfulVideo> {

        @Override
        public void onItemClick(View view, int position, ColorfulVideo item) {
            Bundle bundle = new Bundle();
            bundle.putString("url", item.getVideo_url());
            OpenActivity.openAct(ctx, PlayVideoAndImgActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, ColorfulVideo item) {

        }
    }

    /**
     * 刷新
     */
    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = 1;
            // The list is cleared and the adapter notified first, so the screen empties at once
            // and the callback appends page 1 into an empty list.
            if (otherId.equals(id)) {//精彩瞬间
                backDataList.clear();
                myBackAdapter.notifyDataSetChanged();
                presenter.getColorful(page);
            } else {
                dataList.clear();
                liveAdapter.notifyDataSetChanged();

                presenter.getLvList(page, id, type);
            }

        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // page is raised before the request. For example, after the first load page is 1, so
            // this call asks for page 2.
            page++;

            if (otherId.equals(id)) {//精彩瞬间
                presenter.getColorful(page);
            } else {
                presenter.getLvList(page, id, type);
            }
        }
    }

    private class MyOnTabSelectListener implements OnTabSelectListener {

        @Override
        public void onTabSelect(int position) {
            // Position 0 is the "live now" sub-tab and maps to type 1; any other position maps to
            // 2.
            if (position == 0) {//正在直播
                type = 1;
            } else {//即将直播
                type = 2;
            }
            // The adapter is told the new type too, and the refresh then reloads page 1 for the
            // current category.
            liveAdapter.setType(type);
            srlLayout.autoRefresh();
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    private class MyOnTabSelectedListener implements XTabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(XTabLayout.Tab tab) {
            // The tag set in geClassesSucc is the category's aid.
            id = (String) tab.getTag();
            if (otherId.equals(id)) {//精彩瞬间
                tlLayoutSub.setVisibility(View.GONE);
                // The layout manager and adapter change with the tab kind: one column for
                // highlights and two columns for live items.
                rvLv.setLayoutManager(new LinearLayoutManager(ctx));
                rvLv.setAdapter(myBackAdapter);
            } else {
                tlLayoutSub.setVisibility(View.VISIBLE);
                rvLv.setLayoutManager(new GridLayoutManager(ctx, 2));
                rvLv.setAdapter(liveAdapter);
            }
            // autoRefresh triggers MyOnRefreshListener, which resets page and clears the list for
            // the new id.
            srlLayout.autoRefresh();
        }

        @Override
        public void onTabUnselected(XTabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(XTabLayout.Tab tab) {

        }
    }
}
