/*
 * Lists courses matching a term that the launching intent passes under "key", with pull-to-refresh
 * and load-more paging over HomeKcAdapter. initData issues the first request directly. Refresh
 * clears the list and restarts at page 1, load-more asks for the next page, and getCourseResult
 * appends each page and ends whichever gesture is running. Tapping a course opens its detail
 * screen with the course aid.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.HomeKcAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.CourseBean;
import com.ixvera.cwt.contract.SearchResultContract;
import com.ixvera.cwt.presenter.SearchResultPresenter;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends MVPActivity<SearchResultContract.Presenter> implements SearchResultContract.View {

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    /**
     * Holds every page fetched since the last refresh; the adapter is handed the whole list after
     * each result.
     */
    private List<CourseBean> courseList = new ArrayList<>();
    private HomeKcAdapter myAdapter;
    /**
     * Page last requested. getCourseResult reads it to tell an empty first page from the end of
     * the results.
     */
    private int page = 1;
    private String key;
    private String cateId = "";

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.choose_course);
    }

    @Override
    protected void initData() {
        // If the extra is absent, key is null and is sent as is.
        key = getIntent().getStringExtra("key");
        // The first page is requested here with page still 1, without going through the refresh
        // listener.
        presenter.getCourseList(page, 1, key, cateId);
    }

    @Override
    protected void initView() {
        srlLayout.setOnRefreshListener(new MyOnRefreshListener());
        srlLayout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initAdapter() {
        rvCourse.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new HomeKcAdapter(ctx);
        rvCourse.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new KeChengBeanOnItemClickListener());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result_search;
    }

    @Override
    protected SearchResultContract.Presenter initPresenter() {
        return new SearchResultPresenter(ctx);
    }

    @Override
    public void getCourseResult(List<CourseBean> data) {
        // Both gestures are ended because this one callback answers both refresh and load-more
        // requests.
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
        if (!Util.isEmpty(data)) {
            courseList.addAll(data);
        } else {
            // For example, an empty page 1 shows the empty view, while an empty page 2 marks the
            // list as having no more data and keeps page 1 on screen.
            if (this.page == 1) {
                myAdapter.showEmptyView(true);
            } else {
                srlLayout.setNoMoreData(true);
            }
        }
        myAdapter.refreshList(courseList);
    }

    private class MyOnRefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Resets to page 1 and clears the old rows before asking again.
            page = 1;
            courseList.clear();
            myAdapter.notifyDataSetChanged();
            presenter.getCourseList(page, 1, key, cateId);
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Raised before the request so getCourseResult sees the page it is answering.
            page += 1;
            presenter.getCourseList(page, 1, key, cateId);
        }
    }

    private class KeChengBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CourseBean> {

        @Override
        public void onItemClick(View view, int position, CourseBean itemData) {
            Bundle bundle = new Bundle();
            // The detail screen receives the course aid under "id".
            bundle.putString("id", itemData.getAid());
            OpenActivity.openAct(ctx, MyCourseDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, CourseBean itemData) {

        }
    }
}
