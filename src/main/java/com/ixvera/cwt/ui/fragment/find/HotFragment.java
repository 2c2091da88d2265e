/*
 * Shows a paged, pull-to-refresh list of FindAllBean items from LikePresenter and opens the course
 * detail screen for a tapped item. initData requests the current page, then starts an automatic
 * refresh. A refresh resets the page to Constants.PAGE_INIT, load-more adds one, and both request
 * through getList. onSuccess compares mPage with PAGE_INIT to tell a first-page response from a
 * later one. It replaces the rows for the first page and appends them for later pages.
 */
package com.ixvera.cwt.ui.fragment.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.FindLikeAdapter;
import com.ixvera.cwt.base.MVPFragment;
import com.ixvera.cwt.bean.FindAllBean;
import com.ixvera.cwt.contract.LikeContract;
import com.ixvera.cwt.presenter.LikePresenter;
import com.ixvera.cwt.ui.activity.FindCourseDetailActivity;
import com.ixvera.cwt.utils.Constants;
import com.ixvera.cwt.utils.OpenActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现中的最热
 */
public class HotFragment extends MVPFragment<LikePresenter> implements LikeContract.View {
    @BindView(R.id.find_view_rv)
    RecyclerView findViewRv;
    /**
     * Page of the latest request; onSuccess and onFail both read it to decide which case they are
     * handling.
     */
    private int mPage= Constants.PAGE_INIT;
    /**
     * Holds the same rows as the adapter; onSuccess keeps the two in step.
     */
    private ArrayList<FindAllBean> list = new ArrayList<>();
    @BindView(R.id.sml_hot)
    SmartRefreshLayout smlHot;
    private FindLikeAdapter likeAdapter;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView=inflater.inflate(R.layout.fragment_hot,null);
        return mRootView;
    }

    @Override
    public void initView() {
        findViewRv.setLayoutManager(new LinearLayoutManager(mContext));
        likeAdapter = new FindLikeAdapter(mContext);
        findViewRv.setAdapter(likeAdapter);
    }

    @Override
    public void initData() {
        presenter.getData(mPage,2);
        smlHot.setOnRefreshListener(refreshLayout -> {
            resetPage();
            getList();
        });

        smlHot.setOnLoadMoreListener(refreshLayout -> {
            addPage();
            getList();
        });
        // autoRefresh fires the refresh listener above, which resets the page and calls getList.
        smlHot.autoRefresh();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected LikePresenter initPresenter() {
        return new LikePresenter(mContext);
    }

    @Override
    public void onSuccess(List<FindAllBean> data) {
        // First page: the old rows are dropped and replaced, and an empty response clears the
        // adapter so stale rows do not remain.
        if(isInitPage()){
            if(list!=null&&list.size()>0){
                list.clear();
            }
            if(data!=null&&data.size()>0){
                list.addAll(data);
                likeAdapter.refreshList(data);
            }else{
                likeAdapter.clear();
                likeAdapter.notifyDataSetChanged();
            }
            smlHot.finishRefresh();
        }else{
            // Later page: rows are appended, and an empty page ends load-more with no-more-data
            // instead of a normal finish.
            if(data!=null&&data.size()>0){
                list.addAll(data);
                likeAdapter.appendToList(data);
                smlHot.finishLoadMore();
            }else{
                smlHot.finishLoadMoreWithNoMoreData();
            }
        }
        // The listener is set again after every response, each time replacing the previous one.
        likeAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<FindAllBean>() {
            @Override
            public void onItemClick(View view, int position, FindAllBean item) {
                Bundle bundle=new Bundle();
                bundle.putInt("id",item.getAid());
                OpenActivity.openAct(mContext,FindCourseDetailActivity.class,bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, FindAllBean item) {

            }
        });
    }

    @Override
    public void onFail(String msg) {
        smlHot.finishRefresh(false);
        smlHot.finishLoadMore(false);
        // Only a failed later page is rolled back; for example, PAGE_INIT + 2 becomes PAGE_INIT +
        // 1, so the next load-more retries the same page. The first page is never decremented.
        if (!isInitPage()) {
            mPage--;
        }
        ToastUtils.show(mContext, msg);
    }

    /**
     * True while mPage equals Constants.PAGE_INIT, which is the case onSuccess treats as a
     * refresh.
     */
    public boolean isInitPage() {
        return mPage==Constants.PAGE_INIT;
    }

    /**
     * Sends the current mPage, so callers set the page first with resetPage or addPage.
     */
    public void getList() {
        presenter.getData(mPage,2);
    }

    public void resetPage() {
        mPage=Constants.PAGE_INIT;
    }

    public  void addPage(){
        this.mPage+=1;
    }
}
