/*
 * Shows a row of course-class tabs headed by "全部" and, below it, a paged list of courses of type
 * COURSE_TYPE filtered by the selected class. initData asks the presenter for the classes and the
 * first page at the same time. The presenter answers through getCourseClassesSucc, which builds
 * the tabs, and getCourseListSucc, which appends each page to courseList and hands the whole list
 * to the adapter. page and cateId are shared by all requests: refresh sets page back to 1 and
 * clears the list, load-more increments page, and a tab change sets cateId and then triggers a
 * refresh, so the next request uses the new class.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.HomeKcAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.CourseBean;
import com.ixvera.cwt.bean.CourseClassesBean;
import com.ixvera.cwt.bean.TabBean;
import com.ixvera.cwt.contract.MoreCourseContract;
import com.ixvera.cwt.presenter.ChooseCoursePresenter;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * More courses (opened from the home tab): the course classes as tabs, "全部" first, and the paged
 * course list of the selected class. A course opens its detail.
 */
public class CourseChooseActivity extends MVPActivity<MoreCourseContract.Presenter> implements MoreCourseContract.View {

    /**
     * Course type of the home list, whose "more" this screen is.
     */
    private static final String COURSE_TYPE = "0";
    /**
     * Type asking Api.getCourseClasses for the online course classes (0 gives the Find categories).
     */
    private static final int CLASSES_TYPE = 1;

    @BindView(R.id.tl_layout)
    CommonTabLayout tlLayout;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    private HomeKcAdapter adapter;
    /**
     * Every page loaded since the last refresh, in order. The adapter is always given this whole
     * list, so new pages are appended here rather than replacing the old ones.
     */
    private final List<CourseBean> courseList = new ArrayList<>();
    private final List<CourseClassesBean> classes = new ArrayList<>();
    /**
     * Page to request next, counted from 1. Refresh sets it back to 1 and load-more increments it
     * before asking, so after two load-mores it is 3.
     */
    private int page = 1;
    /**
     * Class of the selected tab; empty for "全部".
     */
    private String cateId = "";

    @Override
    protected String getActTitle() {
        return "更多课程";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_choose;
    }

    @Override
    protected MoreCourseContract.Presenter initPresenter() {
        return new ChooseCoursePresenter(ctx);
    }

    @Override
    protected void initView() {
        rvCourse.setLayoutManager(new LinearLayoutManager(ctx));
        rvCourse.setAdapter(adapter = new HomeKcAdapter(ctx));
        adapter.setOnItemClickListener(new CourseBeanOnItemClickListener());
        srlLayout.setOnRefreshListener(new MyOnRefreshListener());
        srlLayout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initData() {
        // Both requests go out together. The first page always uses the empty cateId of "全部",
        // whichever answer arrives first.
        presenter.getCourseClasses(CLASSES_TYPE);
        presenter.getCourseList(page, COURSE_TYPE, cateId);
    }

    @Override
    public void getCourseClassesSucc(List<CourseClassesBean> list) {
        // Clearing first makes a repeated answer replace the tabs instead of adding them twice; a
        // null list leaves only the "全部" tab.
        classes.clear();
        if (list != null) {
            classes.addAll(list);
        }
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // The "全部" tab carries an empty key, which becomes cateId and asks for courses of every
        // class. Because of it, tab positions are one ahead of positions in classes: tab 1 is
        // classes.get(0).
        tabs.add(new TabBean("", "全部"));
        for (CourseClassesBean bean : classes) {
            tabs.add(new TabBean(bean.getAid(), bean.getCate_name()));
        }
        tlLayout.setTabData(tabs);
        // The listener keeps this exact tab list, so a selected position maps back to the key it
        // was built with.
        tlLayout.setOnTabSelectListener(new MyOnTabSelectListener(tabs));
    }

    /**
     * Answers refresh and load-more alike: an empty first page shows the empty view, an empty later
     * page ends the paging.
     */
    @Override
    public void getCourseListSucc(List<CourseBean> list) {
        // Both finish calls are made because this one callback answers refresh and load-more
        // alike.
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
        // For example, if page 2 returns 10 courses they follow page 1's; if page 2 returns none,
        // paging is marked finished instead.
        if (!Util.isEmpty(list)) {
            courseList.addAll(list);
        } else if (page == 1) {
            adapter.showEmptyView(true);
        } else {
            srlLayout.setNoMoreData(true);
        }
        // Runs on every answer, including an empty one, so the list on screen always matches
        // courseList.
        adapter.refreshList(courseList);
    }

    private class CourseBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CourseBean> {
        @Override
        public void onItemClick(View view, int position, CourseBean data) {
            Bundle bundle = new Bundle();
            // The detail screen reads the course by the "id" key.
            bundle.putString("id", data.getAid());
            OpenActivity.openAct(ctx, MyCourseDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, CourseBean data) {
        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clearing and notifying before the request empties the list on screen while the first
            // page loads; the answer then refills courseList from scratch.
            page = 1;
            courseList.clear();
            adapter.notifyDataSetChanged();
            presenter.getCourseList(page, COURSE_TYPE, cateId);
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Incremented before the call, so the request asks for the page after the last one
            // loaded.
            page++;
            presenter.getCourseList(page, COURSE_TYPE, cateId);
        }
    }

    private class MyOnTabSelectListener implements OnTabSelectListener {
        private final List<CustomTabEntity> tabs;

        MyOnTabSelectListener(List<CustomTabEntity> tabs) {
            this.tabs = tabs;
        }

        @Override
        public void onTabSelect(int position) {
            // Cast back to TabBean to read the key given in getCourseClassesSucc; position 0 gives
            // the empty key of "全部".
            cateId = ((TabBean) tabs.get(position)).getTabKey();
            // autoRefresh runs MyOnRefreshListener, which resets page and clears the list before
            // requesting with the new cateId.
            srlLayout.autoRefresh();
        }

        @Override
        public void onTabReselect(int position) {
        }
    }
}
