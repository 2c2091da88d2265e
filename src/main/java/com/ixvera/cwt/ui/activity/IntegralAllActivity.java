/*
 * Shows a paged list of points records filtered by a three-tab bar, appending each page the
 * presenter returns into dataList and handing the whole list to the adapter. The selected tab
 * index becomes type and the page counter is page; both go with every request, type as a string.
 * Switching tabs or pulling to refresh goes through initList, which empties the list and restarts
 * at page 1, while load-more bumps page and asks for the next one. getListResult is where
 * responses land and where the refresh indicators are stopped.
 */
package com.ixvera.cwt.ui.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.IntegralListAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.IntegralListBean;
import com.ixvera.cwt.bean.TabBean;
import com.ixvera.cwt.contract.IntegralListContract;
import com.ixvera.cwt.presenter.IntegralListPresenter;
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
 * 积分明细
 */
public class IntegralAllActivity extends MVPActivity<IntegralListContract.Presenter> implements IntegralListContract.View {

    @BindView(R.id.tl_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.rv_integral)
    RecyclerView rv_integral;
    /**
     * Tab ids "0" to "2" match the tab positions, so a position becomes type unchanged.
     */
    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();
    private List<IntegralListBean.DataBean> dataList=new ArrayList<>();
    private IntegralListAdapter myAdapter;
    /**
     * Index of the selected tab; picking the third tab sets 2, and requests then send "2".
     */
    private int type=0;
    private int page=1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_integral;
    }

    @Override
    protected void initData() {
        // The first load uses the defaults: page 1 of tab 0, sent as "0".
        presenter.getList(page,""+type);
    }

    @Override
    protected void initView() {
        tabList.add(new TabBean("0", "全部"));
        tabList.add(new TabBean("1", "收入记录"));
        tabList.add(new TabBean("2", "支出记录"));

        tabLayout.setTabData(tabList);
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new MyOnTabSelectListener());
         //刷新监听
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }
    @Override
    protected void initAdapter() {
        rv_integral.setLayoutManager(new LinearLayoutManager(ctx));
        rv_integral.setAdapter(myAdapter=new IntegralListAdapter(ctx));
    }

    @Override
    protected IntegralListContract.Presenter initPresenter() {
        return new IntegralListPresenter(ctx);
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.integral_detail);
    }

    @Override
    public void getListResult(IntegralListBean bean) {
        // Both indicators are stopped before the null check, so a null response still ends the
        // spinner.
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore();
        if (bean==null)return;
        List<IntegralListBean.DataBean> list = bean.getData();
        if(list!=null&&!list.isEmpty()){
            dataList.addAll(list);
        }else {
            // An empty page 1 means the filter has no records, so the empty view shows; an empty
            // later page, say page 3, only marks the end, so load-more stays off until initList
            // clears the flag.
            if(page==1){
                myAdapter.showEmptyView(true);
            }else {
                srl_layout.setNoMoreData(true);
            }
        }
        // Passes the full accumulated list, not just the new page.
        myAdapter.refreshList(dataList);
    }
    /**
     * Clears and redraws before the request, so rows from the previous tab or refresh never mix
     * with the new results, and lets load-more run again for the new list.
     */
    private void initList(){
        dataList.clear();
        myAdapter.notifyDataSetChanged();
        srl_layout.setNoMoreData(false);
        page=1;
        presenter.getList(page,""+type);
    }
    private class MyOnTabSelectListener implements OnTabSelectListener{
        @Override
        public void onTabSelect(int position) {
            type=position;
            initList();
        }

        @Override
        public void onTabReselect(int position) {

        }
    }
    private class MyOnRefreshListener implements OnRefreshListener{
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            initList();
        }
    }
    private class MyOnLoadMoreListener implements OnLoadMoreListener{
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Incremented before the request, so the reply is appended after the rows already
            // held.
            page++;
            presenter.getList(page,""+type);
        }
    }
}
