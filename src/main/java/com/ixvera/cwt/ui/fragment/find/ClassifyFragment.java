/*
 * Lists categories in a paged, pull-to-refresh RecyclerView and opens a course list for the tapped
 * category. initData requests the first page. A refresh resets to page 1 and clears the list,
 * while load-more advances the page. The presenter answers through onSuccess or onFail. Results
 * pile up in list, which is handed whole to the adapter after each response. changeList switches
 * between a two-column grid and a single column by building a new adapter, then triggers a refresh
 * to fill it again.
 */
package com.ixvera.cwt.ui.fragment.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.FindAllAdapter;
import com.ixvera.cwt.base.MVPFragment;
import com.ixvera.cwt.bean.ClassifyBean;
import com.ixvera.cwt.contract.ClassifyContract;
import com.ixvera.cwt.presenter.ClassifyPresenter;
import com.ixvera.cwt.ui.activity.CourseListActivity;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现中的分类
 */
public class ClassifyFragment extends MVPFragment<ClassifyPresenter> implements ClassifyContract.View {
    private FindAllAdapter findAllAdapter;
    @BindView(R.id.find_view_rv)
    RecyclerView findViewRv;
    @BindView(R.id.sml_find)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Page of the latest request; starts at 1, and onFail moves it back after a failed load-more
     * so the next attempt asks for the same page.
     */
    private int mPage=1;
    /**
     * Never reassigned, so every getData call passes 0.
     */
    private int type=0;
    /**
     * All rows loaded so far; only a refresh clears it.
     */
    private ArrayList<ClassifyBean> list = new ArrayList<>();
    private boolean changeList=true;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView=inflater.inflate(R.layout.fragment_classify,null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Starts in the two-column grid, and the adapter is told the same through changeList,
        // which is true at this point.
        findViewRv.setLayoutManager(new GridLayoutManager(mContext,2));
        findAllAdapter = new FindAllAdapter(mContext,changeList);
        findViewRv.setAdapter(findAllAdapter);
        findAllAdapter.setOnItemClickListener(new ClassifyBeanOnItemClickListener());
    }

    @Override
    public void initData() {
        presenter.getData(type,mPage);
        // The page and list are reset before the request, so page 1 results replace the old rows
        // instead of being added to them.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage=1;
            list.clear();
            findAllAdapter.notifyDataSetChanged();
            presenter.getData(type,mPage);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; onFail undoes this if the request fails.
            mPage++;
            presenter.getData(type,mPage);
        });
    }

    /**
     * true selects the two-column grid and false a single-column list; the adapter is rebuilt
     * because the choice is passed to its constructor.
     */
    public void changeList(boolean changeList){
        if(changeList){
            findViewRv.setLayoutManager(new GridLayoutManager(mContext,2));
        }else{
            findViewRv.setLayoutManager(new LinearLayoutManager(mContext));
        }
        findAllAdapter = new FindAllAdapter(mContext,changeList);
        findViewRv.setAdapter(findAllAdapter);
        findAllAdapter.setOnItemClickListener(new ClassifyBeanOnItemClickListener());
        // autoRefresh fires the refresh listener set in initData, which resets the page and list,
        // so the new adapter is refilled from page 1.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected ClassifyPresenter initPresenter() {
        return new ClassifyPresenter(mContext);
    }

    @Override
    public void onSuccess(List<ClassifyBean> data) {
        // Both finish calls are made because the response may belong to either a refresh or a
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if(!Util.isEmpty(data)){
            list.addAll(data);
        }else{
            // An empty first page shows the empty view, while an empty later page only marks the
            // end; for example, if page 3 returns nothing, load-more stops and pages 1 and 2 stay
            // shown.
            if(mPage==1){
                findAllAdapter.showEmptyView(true);
            }else{
                smartRefreshLayout.setNoMoreData(true);//当没有数据时底部显示没更多数据
            }
        }
        // The whole accumulated list is passed every time, not just the new rows.
        findAllAdapter.refreshList(list);
    }

    @Override
    public void onFail(String msg) {
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        // Page 1 is never decremented; for example, a failed load of page 4 sets mPage back to 3,
        // so the next load-more asks for 4 again.
        if (mPage > 1) {
            mPage--;
        }
    }

    private class ClassifyBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<ClassifyBean> {
        @Override
        public void onItemClick(View view, int position, ClassifyBean item) {
            Bundle bundle=new Bundle();
            // CourseListActivity receives the category name under "title" and its aid under "id".
            bundle.putString("title",item.getCate_name());
            bundle.putInt("id",item.getAid());
            OpenActivity.openAct(getActivity(), CourseListActivity.class,bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, ClassifyBean item) {

        }
    }
}
