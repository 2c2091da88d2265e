/*
 * Shows the courseware list for the id passed in the "id" extra, and always requests page 1. The
 * presenter returns the items through onSuccess, which adds them to dataList and hands that list
 * to the adapter. An empty reply turns on the adapter's empty view. Tapping a row opens a detail
 * screen with the item's aid as a string "id".
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.CourseWareAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.CourseWareListBean;
import com.ixvera.cwt.contract.CourseWareListContract;
import com.ixvera.cwt.presenter.CourseWareListPresenter;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class CourseWareListActivity extends MVPActivity<CourseWareListContract.Presenter> implements CourseWareListContract.View {
    @BindView(R.id.rlv_course_ware)
    RecyclerView rlvCourseWare;

    private CourseWareAdapter myAdapter;
    /**
     * Items on screen; onSuccess only ever appends to it.
     */
    private List<CourseWareListBean> dataList = new ArrayList<>();

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.courserware_list);
    }

    @Override
    protected void initData() {
        // Here the id is read as a string extra, whereas the course list reads its "id" as an int.
        String id = getIntent().getStringExtra("id");
        //课件列表
        presenter.getData(id, 1);
    }

    private class CourseWareListBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CourseWareListBean> {
        @Override
        public void onItemClick(View view, int position, CourseWareListBean entity) {
            Bundle bundle = new Bundle();
            // The aid is passed as a string under "id".
            bundle.putString("id",entity.getAid());
            OpenActivity.openAct(ctx, KnowCourseDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, CourseWareListBean entity) {

        }
    }
    @Override
    protected void initAdapter() {
        rlvCourseWare.setLayoutManager(new LinearLayoutManager(ctx));
        rlvCourseWare.setAdapter(myAdapter = new CourseWareAdapter(ctx));
        myAdapter.setOnItemClickListener(new CourseWareListBeanOnItemClickListener());
    }

    @Override
    protected CourseWareListContract.Presenter initPresenter() {
        return new CourseWareListPresenter(ctx);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courseware_list;
    }

    @Override
    public void onSuccess(List<CourseWareListBean> beans) {
        // An empty reply shows the adapter's empty view. refreshList runs either way, so the
        // adapter always receives the current dataList.
        if (!Util.isEmpty(beans)) {
            dataList.addAll(beans);
        } else {
            myAdapter.showEmptyView(true);
        }
        myAdapter.refreshList(dataList);
    }
}
