/*
 * Shows the user's favourites in two tabs, courses (type 2) and goods (type 1), which share one
 * RecyclerView, one page counter and one dataList. A pull-to-refresh resets page to 1 and clears
 * dataList, and a load-more advances page. Both then ask the presenter for that page, and
 * getCollectListSucc appends the result and pushes the whole list to the adapter for the current
 * type. Switching tabs swaps the adapter, sets type, leaves edit mode and refreshes. The
 * right-hand title toggles edit mode, and leaving it sends the selected ids to the presenter,
 * whose cancelCollect callback triggers another refresh.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.CollectAdapter;
import com.ixvera.cwt.adapter.MyCollectMallAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.MyCollectBean;
import com.ixvera.cwt.bean.TabBean;
import com.ixvera.cwt.contract.CollectContract;
import com.ixvera.cwt.presenter.CollectPresenter;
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

/**
 * Describe:我的收藏
 */
public class MyCollectActivity extends MVPActivity<CollectContract.Presenter> implements CollectContract.View {

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;
    @BindView(R.id.rv_collect)
    RecyclerView rvCollect;
    @BindView(R.id.tl_layout)
    CommonTabLayout tlLayout;
    @BindView(R.id.right_title)
    TextView right_title;

    /**
     * Goods adapter used when type is 1; both adapters are fed from the same dataList.
     */
    private MyCollectMallAdapter pMallAdapter;
    private CollectAdapter collectAdapter;
    /**
     * 1-based page index: set to 1 on every refresh and incremented before each load-more request.
     */
    private int page = 1;
    /**
     * 2 means the course tab and 1 the goods tab; it is sent to the presenter and picks which
     * adapter gets updates, and it starts at 2 to match tab 0.
     */
    private int type = 2;
    /**
     * Whether the current adapter is in selection mode, passed to it through setVisible.
     */
    private boolean isEdit = false;
    /**
     * Rows of the current tab only, in display order; item click positions index into it and
     * getIds scans it.
     */
    private List<MyCollectBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.my_collect);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires MyOnRefreshListener, so page 1 is reloaded every time the screen
        // becomes visible again, for example after returning from a detail page.
        srl_refresh.autoRefresh();
    }

    @Override
    protected void initAdapter() {
        rvCollect.setLayoutManager(new LinearLayoutManager(this));
        pMallAdapter=new MyCollectMallAdapter(this);
        rvCollect.setAdapter(pMallAdapter);
        pMallAdapter.setOnItemClickListener(new SpMallItemBeanOnItemClickListener());

        // The course adapter is attached last, so it is the one shown at start, matching tab 0 and
        // type 2; onTabSelect swaps adapters afterwards.
        rvCollect.setLayoutManager(new LinearLayoutManager(this));
        collectAdapter=new CollectAdapter(this);
        rvCollect.setAdapter(collectAdapter);
        collectAdapter.setOnItemClickListener(new CourseOnItemClickListener());
    }

    @Override
    protected void initView() {
        right_title.setText(getResources().getString(R.string.edit_txt));
        right_title.setTextColor(getResources().getColor(R.color.color_3D4754));
        // The cast requires right_title's parent to be a RelativeLayout; the height is 40dp
        // converted to pixels.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) right_title.getLayoutParams();
        layoutParams.height = ScreenUtils.dip2px(ctx, 40.0F);
        right_title.setLayoutParams(layoutParams);
        srl_refresh.setOnRefreshListener(new MyOnRefreshListener());
        srl_refresh.setOnLoadMoreListener(new MyOnLoadMoreListener());

        initTabLayout();
    }

    private void initTabLayout() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabBean("1", "课程"));
        tabEntities.add(new TabBean("2", "商品"));
        tlLayout.setTabData(tabEntities);
        // Tab 0 is the course tab, consistent with the initial type of 2.
        tlLayout.setCurrentTab(0);
        tlLayout.setOnTabSelectListener(new MyOnTabSelectListener());
    }

    @Override
    protected CollectContract.Presenter initPresenter() {
        return new CollectPresenter(ctx);
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Page 1 is fetched again and dataList is emptied so the response replaces the old
            // rows instead of being appended to them.
            page=1;
            dataList.clear();
            if (type == 2) {
                collectAdapter.notifyDataSetChanged();
            }  else {
                pMallAdapter.notifyDataSetChanged();
            }
            presenter.getCollectList(page, type);
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            page++;
            presenter.getCollectList(page, type);
        }
    }

    private class CourseOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<MyCollectBean.DataBean> {
        @Override
        public void onItemClick(View view, int position, MyCollectBean.DataBean dataBean) {
            // In edit mode a tap flips the row's select flag between 0 and 1, which getIds later
            // reads; outside edit mode it opens the course detail with collect_id as a String
            // "id".
            if (collectAdapter.getVisible()) {
                MyCollectBean.DataBean row = dataList.get(position);
                if (row.getSelect() == 1) {
                    row.setSelect(0);
                } else {
                    row.setSelect(1);
                }
                collectAdapter.refreshList(dataList);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.getCollect_id());
                OpenActivity.openAct(ctx, MyCourseDetailActivity.class, bundle);
            }
        }

        @Override
        public void onItemLongClick(View view, int position, MyCollectBean.DataBean dataBean) {

        }
    }

    private class SpMallItemBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<MyCollectBean.DataBean> {
        @Override
        public void onItemClick(View view, int position, MyCollectBean.DataBean mallItemBean) {
            if (pMallAdapter.getVisible()) {
                MyCollectBean.DataBean dataBean = dataList.get(position);
                if (dataBean.getSelect() == 1) {
                    dataBean.setSelect(0);
                } else {
                    dataBean.setSelect(1);
                }
                pMallAdapter.refreshList(dataList);
            } else {
                Bundle bundle = new Bundle();
                // The goods detail takes an int id, so a collect_id that is not numeric makes
                // Integer.parseInt throw NumberFormatException.
                bundle.putInt("id", Integer.parseInt(mallItemBean.getCollect_id()));
                OpenActivity.openAct(ctx, SpMallItemActivity.class, bundle);
            }
        }

        @Override
        public void onItemLongClick(View view, int position, MyCollectBean.DataBean mallItemBean) {

        }
    }

    private class MyOnTabSelectListener implements OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            // Type is changed before setEditMode, so edit mode is turned off on the newly attached
            // adapter; the refresh then loads page 1 for the new type.
            if (position == 0) {
                type = 2;
                rvCollect.setAdapter(collectAdapter);
            } else {
                type = 1;
                rvCollect.setAdapter(pMallAdapter);
            }
            isEdit = false;
            right_title.setText("编辑");
            setEditMode(isEdit);
            srl_refresh.autoRefresh();
        }

        @Override
        public void onTabReselect(int position) {
        }
    }

    @Override
    public void getCollectListSucc(MyCollectBean bean) {
        if(bean==null){
            return;
        }
        // Both are finished because this response may answer either a refresh or a load-more.
        srl_refresh.finishRefresh();
        srl_refresh.finishLoadMore();
        List<MyCollectBean.DataBean> list = bean.getData();
        // A non-empty page is appended. An empty page 1 hides the edit button and shows the empty
        // view, while an empty later page (say page 3) sets no-more-data so load-more stops.
        if (!Util.isEmpty(list)) {
            dataList.addAll(list);
            right_title.setVisibility(View.VISIBLE);
        } else {
            if (page == 1) {
                right_title.setVisibility(View.GONE);
                if (type == 2) {
                    collectAdapter.showEmptyView(true);
                } else {
                    pMallAdapter.showEmptyView(true);
                }
            } else {
                srl_refresh.setNoMoreData(true);
            }
        }
        // The whole accumulated list, not just the new page, is handed to the current tab's
        // adapter.
        if (type == 2) {
            collectAdapter.refreshList(dataList);
        } else {
            pMallAdapter.refreshList(dataList);
        }
    }

    @OnClick({R.id.right_title})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                // The first tap enters edit mode and relabels the button as cancel-favourite. The
                // second tap leaves edit mode and, if any row is selected, asks the presenter to
                // cancel those favourites. With nothing selected it only leaves edit mode.
                isEdit = !isEdit;
                right_title.setText(isEdit ? "取消收藏" : "编辑");
                setEditMode(isEdit);
                if(!isEdit){
                    String ids = getIds();
                    if(TextUtils.isEmpty(ids)){
                        return;
                    }
                    presenter.cancelCollect(ids);
                }
                break;
        }
    }

    /**
     * Joins getAid of every row whose select is 1, for example aids 5 and 9 give "5,9"; with no
     * selection it returns "", which setClick treats as nothing to cancel.
     */
    private String getIds() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < dataList.size(); i++) {
            int select = dataList.get(i).getSelect();
            if (select == 1) {
                // comma-separated, no trailing separator
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(dataList.get(i).getAid());
            }
        }
        return  stringBuilder.toString();
    }
    /**
     * Only the adapter for the current type is changed, so type must already hold the tab that is
     * shown.
     */
    private void setEditMode(boolean isEdit) {
        if (type == 2) {
            collectAdapter.setVisible(isEdit);
            collectAdapter.refreshList(dataList);
        }else {
            pMallAdapter.setVisible(isEdit);
            pMallAdapter.refreshList(dataList);
        }
    }

    @Override
    public void cancelCollect() {
        // Reloading from page 1 rebuilds dataList after the favourites are cancelled.
        srl_refresh.autoRefresh();
    }
}
