/*
 * Lists public news items under three tabs and opens the detail page for a tapped item. The
 * selected tab sets type to 1, 2 or 3. Each selection clears the shared dataList and asks the
 * presenter again, and getPublicAd appends the answer to dataList and hands the list to the
 * adapter. Tapping an item starts PubDetailActivity with the item's aid as the "id" extra.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.EduNewsAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.PubAdBean;
import com.ixvera.cwt.bean.TabBean;
import com.ixvera.cwt.contract.PublicAdContract;
import com.ixvera.cwt.presenter.PublicAdPresenter;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共资讯
 */
public class PublicReportActivity extends MVPActivity<PublicAdContract.Presenter> implements PublicAdContract.View {

    /**
     * Tab entries built in initTab and handed to both the tab layout and its select listener.
     */
    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();
    @BindView(R.id.tl_layout)
    CommonTabLayout tlLayout;
    /**
     * The category sent to the presenter. It starts at 1, matching the first tab selected in
     * initTab.
     */
    private int type = 1;
    /**
     * Items for the current tab; cleared on each tab change and refilled by getPublicAd.
     */
    private ArrayList<PubAdBean> dataList = new ArrayList<>();
    private EduNewsAdapter eduNewsAdapter;
    @BindView(R.id.rv)
    RecyclerView pubReportRv;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlyt_share;


    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.pub_report);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_public;
    }

    @Override
    protected void initData() {
        // The first request goes out before the tabs are built; both use type 1, the first tab.
        presenter.publicAd(type);
        initTab();

    }

    @Override
    protected void initAdapter() {
        pubReportRv.setLayoutManager(new LinearLayoutManager(ctx));
        eduNewsAdapter = new EduNewsAdapter(ctx);
        pubReportRv.setAdapter(eduNewsAdapter);
        eduNewsAdapter.setOnItemClickListener(new PubAdBeanOnItemClickListener());
    }

    private class PubAdBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<PubAdBean> {
        @Override
        public void onItemClick(View view, int position, PubAdBean item) {
            // A null item is ignored rather than opening a detail page without an id.
            if (item == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getAid());
            OpenActivity.openAct(ctx, PubDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, PubAdBean item) {

        }
    }


    private void initTab() {
        tabList.add(new TabBean("1", "教育资讯"));
        tabList.add(new TabBean("2", "活动报道"));
        tabList.add(new TabBean("3", "通知"));
        tlLayout.setTabData(tabList);
        // Selecting the first tab keeps the highlighted tab in step with the initial type of 1.
        tlLayout.setCurrentTab(0);
        tlLayout.setOnTabSelectListener(new MyOnTabSelectListener(tabList));
    }

    private class MyOnTabSelectListener implements OnTabSelectListener {

        private final ArrayList<CustomTabEntity> lstAccountTab;

        public MyOnTabSelectListener(ArrayList<CustomTabEntity> lstAccountTab) {
            this.lstAccountTab = lstAccountTab;
        }

        @Override
        public void onTabSelect(int position) {
            // Tab positions map to type = position + 1; for example, the third tab (position 2)
            // requests type 3. Any other position keeps the previous type.
            if (position == 0) {
                type = 1;
            } else if (position == 1) {
                type = 2;
            } else if (position == 2) {
                type = 3;
            }
            // Clearing and redrawing before the request keeps the old tab's items from showing
            // while the new ones load.
            dataList.clear();
            eduNewsAdapter.notifyDataSetChanged();
            presenter.publicAd(type);
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    @Override
    protected PublicAdContract.Presenter initPresenter() {
        return new PublicAdPresenter((ctx));
    }

    @Override
    public void getPublicAd(List<PubAdBean> pubAdBeanList) {
        // An empty or missing answer turns on the adapter's empty view. The list is refreshed
        // either way, so after a tab change it then shows no items.
        if (Util.noEmpty(pubAdBeanList)) {
            dataList.addAll(pubAdBeanList);
        } else {
            eduNewsAdapter.showEmptyView(true);
        }
        eduNewsAdapter.refreshList(dataList);
    }

}
