/*
 * Shows the user's groups and, under them, a paged list of course files for the first group, with
 * pull-to-refresh and load-more on the file list. Loading is chained: initData asks the presenter
 * for groups, getList stores them and requests file page 1 for the first group's aid, and
 * onSuccess appends the returned files. Refresh clears both lists and starts that chain again from
 * the groups, while load-more only advances page and asks again for the stored aid.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.CourseWareAdapter;
import com.ixvera.cwt.adapter.KnownGroupAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.CourseWareListBean;
import com.ixvera.cwt.bean.GroupCourse;
import com.ixvera.cwt.contract.MyChooseCourseContract;
import com.ixvera.cwt.presenter.MyChooseCoursePresenter;
import com.ixvera.cwt.utils.LinearItemDecoration;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyGroupActivity extends MVPActivity<MyChooseCourseContract.Presenter> implements MyChooseCourseContract.View {
    @BindView(R.id.group_rv)
    RecyclerView groupRv;
    @BindView(R.id.rlv_course_ware)
    RecyclerView rlvCourseWare;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    private KnownGroupAdapter knownGroupAdapter;
    private CourseWareAdapter myAdapter;
    /**
     * Page of the file list, not of the groups; refresh sets it to 1, load-more adds 1, and
     * onSuccess reads it to tell a first page from a later one.
     */
    private int page = 1;
    /**
     * Groups gathered across getList calls; only onRefresh empties it.
     */
    private List<GroupCourse.DataBean> dataList = new ArrayList<>();
    /**
     * Group list type sent with every group request; nothing here changes it from 1.
     */
    private int type = 1;
    /**
     * Aid of the first group from the latest non-empty getList, used by every file request,
     * including load-more.
     */
    private String aid;
    private List<CourseWareListBean> filesList = new ArrayList<>();

    @Override
    protected void initData() {
        // Only groups are asked for here; the file request follows from getList once groups
        // arrive.
        presenter.getGroupCourseList(1, type);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initAdapter() {
        //分组列表
        groupRv.setLayoutManager(new LinearLayoutManager(this));
        knownGroupAdapter = new KnownGroupAdapter(this);
        groupRv.setAdapter(knownGroupAdapter);
        knownGroupAdapter.setOnItemClickListener(new KnownGroupBeanOnItemClickListener());
        //相关课件文件列表
        rlvCourseWare.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new CourseWareAdapter(ctx);
        rlvCourseWare.setAdapter(myAdapter);
        // A transparent 16dp divider only adds vertical space between file rows.
        LinearItemDecoration itemDecoration = new LinearItemDecoration(LinearLayoutManager.VERTICAL);
        itemDecoration.dividerColor(ctx.getResources().getColor(R.color.transparent));
        itemDecoration.dividerHeight(ScreenUtils.dip2px(ctx, 16));
        rlvCourseWare.addItemDecoration(itemDecoration);
        myAdapter.setOnItemClickListener(new CourseWareListBeanOnItemClickListener());
        // One listener serves both gestures, so refresh and load-more share the page and aid
        // fields.
        srl_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());

    }

    @Override
    protected MyChooseCourseContract.Presenter initPresenter() {
        return new MyChooseCoursePresenter(ctx);
    }

    @Override
    public void getList(GroupCourse groupCourse) {
        // With no group no files are asked for, so the refresh ends here.
        if (groupCourse == null) {
            srl_layout.finishRefresh();
            return;
        }
        List<GroupCourse.DataBean> data = groupCourse.getData();
        if (Util.isEmpty(data)) {
            srl_layout.finishRefresh();
            return;
        }
        // Groups are appended, not replaced; onRefresh clears dataList first, so a refresh shows
        // each group once.
        dataList.addAll(data);
        knownGroupAdapter.refreshList(dataList);
        // Only the first group chooses the files: for groups [A, B], aid becomes A's aid and the
        // file list shows A's files.
        aid = data.get(0).getAid();
        // After a refresh page is 1 here, so this asks for the first page of files; the reply
        // arrives in onSuccess.
        presenter.getData(aid, page);
    }

    @Override
    public void prResult() {

    }

    /**
     * Both spinners are stopped whichever gesture started the request, since refresh and load-more
     * replies both end here.
     */
    @Override
    public void onSuccess(List<CourseWareListBean> data) {
        //刷新完成
        srl_layout.finishRefresh();
        //加载完成
        srl_layout.finishLoadMore();
        // An empty first page shows the adapter's empty view; an empty later page ends load-more.
        // Files gathered so far are still passed to refreshList below.
        if (Util.isEmpty(data)) {
            // For example, after one load-more page is 2, so an empty reply marks no more data
            // instead of showing the empty view.
            if (page == 1) {
                myAdapter.showEmptyView(true);
            } else {
                srl_layout.setNoMoreData(true);
            }
        } else {
            filesList.addAll(data);
        }
        myAdapter.refreshList(filesList);
    }

    @Override
    protected String getActTitle() {
        return "我的社团";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_group;
    }

    /**
     * 相关列表
     */
    private class CourseWareListBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CourseWareListBean> {
        @Override
        public void onItemClick(View itemView, int position, CourseWareListBean item) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getAid());
            OpenActivity.openAct(ctx, KnowCourseDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View itemView, int position, CourseWareListBean item) {

        }
    }

    /**
     * 分组列表
     */
    private class KnownGroupBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<GroupCourse.DataBean> {
        @Override
        public void onItemClick(View itemView, int position, GroupCourse.DataBean item) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getAid());
            OpenActivity.openAct(ctx, CourseWareListActivity.class, bundle);

        }

        @Override
        public void onItemLongClick(View itemView, int position, GroupCourse.DataBean item) {

        }
    }


    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page is raised before the request; if that page comes back empty, onSuccess
            // marks no more data.
            page++;
            presenter.getData(aid, page);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Lists are cleared and the adapters told before the request, so stale rows vanish and
            // the replies append onto empty lists.
            page = 1;
            dataList.clear();
            knownGroupAdapter.notifyDataSetChanged();
            filesList.clear();
            myAdapter.notifyDataSetChanged();
            presenter.getGroupCourseList(1, type);
        }
    }
}
