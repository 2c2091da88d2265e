/*
 * Shows a paged list of group courses and lets the user pick one. Each page comes from
 * presenter.getGroupCourseList(page) and is appended to dataList, and the whole list is then
 * handed to the adapter. page starts at 1. Pull-to-refresh resets it to 1 and clears the list,
 * load-more increments it, and getListError steps a failed later page back. Tapping an item passes
 * its aid to presenter.submitPre, and prResult closes the screen when the presenter reports back.
 */
package com.ixvera.cwt.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.ChooseCourseAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.GroupCourse;
import com.ixvera.cwt.contract.GroupChooseContract;
import com.ixvera.cwt.pop.ChooseCoursePop;
import com.ixvera.cwt.presenter.GroupChooseCoursePresenter;
import com.ixvera.cwt.utils.IToast;
import com.ixvera.cwt.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :课程-社团选课
 */
public class GroupChooseCourseActivity extends MVPActivity<GroupChooseContract.Presenter> implements GroupChooseContract.View {


    @BindView(R.id.group_rv)
    RecyclerView groupRv;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    /**
     * Created in initAdapter. getList and the refresh listener use it afterwards.
     */
    private ChooseCourseAdapter myAdapter;
    /**
     * All courses received since the last refresh, in page order. The adapter is always refreshed
     * from this list.
     */
    private List<GroupCourse.DataBean> dataList = new ArrayList<>();
    /**
     * The number of the page last requested. When it is 1, an empty response shows the empty view.
     * On any later page, an empty response ends paging.
     */
    private int page = 1;

    @Override
    protected void initData() {
        // The first load asks for page 1, because page has not been changed yet.
        presenter.getGroupCourseList(page);
    }

    @Override
    protected void initView() {
        // Refresh and load-more share the page field, so each request is numbered from its current
        // value.
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initAdapter() {
        groupRv.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new ChooseCourseAdapter(ctx);
        groupRv.setAdapter(myAdapter);
        // The click decides whether a confirmation popup appears before submitting.
        myAdapter.setOnItemClickListener(new DataBeanOnItemClickListener());
    }

    @Override
    protected GroupChooseContract.Presenter initPresenter() {
        return new GroupChooseCoursePresenter(ctx);
    }


    @Override
    public void getList(GroupCourse data) {
        // A null result leaves the list and the indicators untouched.
        if (data != null) {
            srl_layout.finishRefresh();
            srl_layout.finishLoadMore();
            // This local list shadows the field, so this.dataList below means the accumulated
            // list.
            List<GroupCourse.DataBean> dataList = data.getData();
            if (!Util.isEmpty(dataList)) {
                // New items are appended, so page 2 follows page 1 in the same list.
                this.dataList.addAll(dataList);
            } else {
                // Example: if page 1 is empty, there are no courses and the empty view shows. If
                // page 3 is empty after two full pages, setNoMoreData stops further load-more.
                if (page == 1) {
                    myAdapter.showEmptyView(true);
                } else {
                    srl_layout.setNoMoreData(true);
                }
            }
            // The adapter gets the full accumulated list, not only the page just received.
            myAdapter.refreshList(this.dataList);
        }
    }

    @Override
    public void getListError(String msg) {
        // Both indicators stop as failed, and a failed later page is asked for again next time.
        srl_layout.finishRefresh(false);
        srl_layout.finishLoadMore(false);
        if (page > 1) {
            page--;
        }
        IToast.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void prResult() {
        // Closes the screen once the presenter reports the result of submitPre.
        finish();
    }

    @Override
    public void prError(String msg) {
        // A failed submit only shows the message, and the list stays as it is.
        IToast.show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * @Description 列表刷新事件
     */
    private class MyOnRefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // The list is emptied before the request, so the new page 1 replaces the old rows
            // instead of being appended after them. notifyDataSetChanged clears the visible rows
            // while the request is pending.
            page = 1;
            dataList.clear();
            myAdapter.notifyDataSetChanged();
            presenter.getGroupCourseList(page);
        }
    }

    /**
     * @Description 列表加载更多
     */
    private class MyOnLoadMoreListener implements OnLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // page is incremented before the request. If the request fails, getListError
            // decrements it so the same page is asked for again.
            page++;
            presenter.getGroupCourseList(page);
        }
    }

    private class DataBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<GroupCourse.DataBean> {
        @Override
        public void onItemClick(View v, final int position, GroupCourse.DataBean data) {
            // The bean's apply times are multiplied by 1000 so they compare with
            // currentTimeMillis. For example, a start of 100 becomes 100000 ms.
            long currentTime = System.currentTimeMillis();
            // All three tests must pass. An item with apply_num 30 and total_num 30 fails the seat
            // test and is submitted without confirmation.
            if (currentTime >= data.getApply_start_time() * 1000L && currentTime < data.getApply_end_time() * 1000L
                    && Integer.valueOf(data.getApply_num()) < Integer.valueOf(data.getTotal_num())) {         //正在抢课
                // Inside the apply window with seats left, a centered popup asks first. submitPre
                // runs only when the user confirms.
                ChooseCoursePop pop = new ChooseCoursePop(ctx);
                pop.setPopupGravity(Gravity.CENTER).showPopupWindow();
                pop.setOnConfirmListener(new ChooseCoursePop.OnConfirmListener() {
                    @Override
                    public void confirm() {
                        presenter.submitPre(data.getAid());
                    }
                });
            }  else {
                // Outside the window, or when the course is full, the aid is submitted directly.
                presenter.submitPre(data.getAid());
            }
        }

        @Override
        public void onItemLongClick(View v, int position, GroupCourse.DataBean data) {

        }
    }


    @Override
    protected String getActTitle() {
        return "社团选课";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_choose_group;
    }
}
