/*
 * Lists the user's points exchange records page by page from the presenter, and every request asks
 * for "all" at the current mPage. Pull-to-refresh resets to page 1 and clears the list, load-more
 * increments the page, and getRecord appends each returned page while onFail stops the indicators.
 * Tapping a record opens the item page of its first goods entry.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.IntegralRecordAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.IntegralBean;
import com.ixvera.cwt.contract.JiFenContract;
import com.ixvera.cwt.presenter.JiFenPresenter;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class IntegralRecordActivity extends MVPActivity<JiFenPresenter> implements JiFenContract.View {




    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.rv_record)
    RecyclerView rv_record;


    /**
     * Page of the latest request; onFail winds it back after a failed load-more.
     */
    private int mPage=1;
    /**
     * Holds every page received since the last refresh.
     */
    private List<IntegralBean> list = new ArrayList<>();
    private IntegralRecordAdapter myAdapter;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_integral;
    }

    @Override
    protected void initData() {
        // The first page is requested before the listeners are attached; its reply still lands in
        // getRecord.
        presenter.getRecord("all",mPage);

        srl_layout.setOnRefreshListener(refreshLayout -> {
            // Reset and clear before requesting, so the new page 1 replaces the old rows instead
            // of joining them.
            mPage=1;
            list.clear();
            myAdapter.notifyDataSetChanged();
            getList();
        });
        srl_layout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getList();
        });

    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.exchange_result);
    }

    @Override
    protected void initAdapter() {
        rv_record.setLayoutManager(new LinearLayoutManager(ctx));
        rv_record.setAdapter(myAdapter = new IntegralRecordAdapter(ctx));
        myAdapter.setOnItemClickListener(new IntegralBeanOnItemClickListener());

    }

    @Override
    protected JiFenPresenter initPresenter() {
        return new JiFenPresenter(ctx);
    }


    @Override
    public void onFail(String msg) {
        // The presenter has shown the message; both indicators stop as failed, and a failed later
        // page is asked for again next time.
        srl_layout.finishRefresh(false);
        srl_layout.finishLoadMore(false);
        if (mPage > 1) {
            mPage--;
        }
    }

    @Override
    public void getRecord(List<IntegralBean> beans) {
        srl_layout.finishLoadMore();
        srl_layout.finishRefresh();
        // A non-empty page is appended; an empty page 1 shows the empty view, while an empty later
        // page marks no more data, which turns load-more off.
        if(!Util.isEmpty(beans)){
            list.addAll(beans);
        }else {
            if(mPage==1){
                myAdapter.showEmptyView(true);
            }else {
                srl_layout.setNoMoreData(true);
            }
        }
        myAdapter.refreshList(list);

    }

    /**
     * Shared by both listeners; sends whatever mPage they left.
     */
    public void getList(){
        presenter.getRecord("all",mPage);
    }
    private class IntegralBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<IntegralBean>{
        @Override
        public void onItemClick(View view, int position, IntegralBean model) {
            //跳转到商品详情界面
            Bundle bundle= new Bundle();
            // The goods id of the first entry in the record's goods list is passed under "id".
            bundle.putInt("id",model.getGoods().get(0).getGoods_id());
            OpenActivity.openAct(ctx,SpMallItemActivity.class,bundle);
        }
        @Override
        public void onItemLongClick(View view, int position, IntegralBean model) {

        }
    }
}
