/*
 * Shows a paged list of items for one category, whose id and screen title come from the launching
 * intent. The presenter is asked for one page at a time using cateId and mPage, and it answers
 * through onSuccess or onFail. The shared list and mPage carry the state from one request to the
 * next. Pull-to-refresh sets mPage back to the initial page before it requests, and load-more
 * increments mPage first, so both callbacks use isInitPage to tell a refresh from a later page.
 * Tapping a row opens a detail screen for that item.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.FindLikeAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.FindAllBean;
import com.ixvera.cwt.contract.CourseListContract;
import com.ixvera.cwt.presenter.CourseListPresenter;
import com.ixvera.cwt.utils.Constants;
import com.ixvera.cwt.utils.OpenActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends MVPActivity<CourseListPresenter> implements CourseListContract.View {

    @BindView(R.id.rv_cla)
    RecyclerView rvCla;
    private FindLikeAdapter myAdapter;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * Category id from the "id" extra, 0 when the extra is absent; every later page request reuses
     * it.
     */
    private int cateId;

    /**
     * Page number of the request in flight. The listeners change it before each request, and
     * onFail steps back a failed increment.
     */
    private int mPage = Constants.PAGE_INIT;

    /**
     * Every item received since the last first-page reply; only a first-page reply clears it.
     */
    private List<FindAllBean> list = new ArrayList<>();

    @Override
    protected String getActTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void initView() {
        srlLayout.setOnRefreshListener(new MyOnRefreshListener());
        srlLayout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initData() {
        cateId = getIntent().getIntExtra("id", 0);

        presenter.getData(cateId, mPage);

        // Binds the adapter to the shared list, whose rows appear once onSuccess adds to it.
        myAdapter.refreshList(list);

    }

    private class FindAllBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<FindAllBean> {
        @Override
        public void onItemClick(View view, int position, FindAllBean entity) {

            Bundle bundle = new Bundle();
            // The detail screen receives the item's aid under the "id" key.
            bundle.putInt("id", entity.getAid());
            OpenActivity.openAct(ctx,FindCourseDetailActivity.class, bundle);

        }

        @Override
        public void onItemLongClick(View view, int position, FindAllBean entity) {

        }
    }
    @Override
    protected void initAdapter() {
        rvCla.setLayoutManager(new LinearLayoutManager(ctx));
        rvCla.setAdapter(myAdapter = new FindLikeAdapter(ctx));
        myAdapter.setOnItemClickListener(new FindAllBeanOnItemClickListener());
    }

    @Override
    protected CourseListPresenter initPresenter() {
        return new CourseListPresenter(CourseListActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_list;
    }

    @Override
    public void onSuccess(List<FindAllBean> beans) {
        // A first-page reply replaces the whole list and ends the refresh indicator. A later page
        // is appended to both the list and the adapter. For example, page 1 with 10 items leaves
        // 10 in the list, and page 2 with 5 items makes 15, with only those 5 passed to
        // appendToList.
        if (isInitPage()) {
            if(list!=null&&list.size()>0){
                list.clear();
            }
            if (beans != null && beans.size() > 0) {
                list.addAll(beans);
            }
            myAdapter.refreshList(list);
            srlLayout.finishRefresh();
        } else {
            if (beans != null && beans.size() > 0) {
                list.addAll(beans);
                myAdapter.appendToList(beans);
                srlLayout.finishLoadMore();
            } else {
                // A null or empty later page ends paging, and the footer then reports that there
                // is no more data.
                srlLayout.finishLoadMoreWithNoMoreData();
            }

        }

    }

    @Override
    public void onFail(String msg) {
        // Both indicators stop as failed, and a failed later page is asked for again next time.
        srlLayout.finishRefresh(false);
        srlLayout.finishLoadMore(false);
        if (!isInitPage()) {
            mPage--;
        }
        toast(msg);
    }

    /**
     * True when mPage equals Constants.PAGE_INIT; onSuccess and onFail use it to decide whether a
     * reply belongs to a refresh.
     */
    public boolean isInitPage() {
        return mPage == Constants.PAGE_INIT;
    }

    public void getList() {
            presenter.getData(cateId, mPage);
    }

    public void resetPage() {
        mPage = Constants.PAGE_INIT;
    }

    public void addPage() {
      mPage++;
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Resetting before the request makes the reply count as a first page, so it replaces
            // the list instead of extending it.
            resetPage();
            getList();
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Incrementing before the request makes the reply count as a later page and be
            // appended; onFail undoes the increment if the request fails.
            addPage();
            getList();
        }
    }
}
