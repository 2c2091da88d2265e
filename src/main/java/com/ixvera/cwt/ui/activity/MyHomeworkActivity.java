/*
 * Shows the user's homework as a paged list that can be filtered by term and subject, each picked
 * from a wheel dialog, plus a button that opens the upload screen. initData loads the subject and
 * term lists that feed the two dialogs. onResume starts a refresh, so the list reloads each time
 * the screen comes back, for example after an upload. Refresh resets page and list and asks the
 * presenter with the current page, term and subject_id; load-more raises page and asks again;
 * getList appends each reply. Confirming a filter stores its id and starts a refresh.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.HomeWorkAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.MyHomeWork;
import com.ixvera.cwt.bean.SubjectBean;
import com.ixvera.cwt.bean.TermBean;
import com.ixvera.cwt.contract.MyHomeWorkContract;
import com.ixvera.cwt.presenter.MyHomeWorkPresenter;
import com.ixvera.cwt.utils.DialogUtils;
import com.ixvera.cwt.utils.LinearItemDecoration;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyHomeworkActivity extends MVPActivity<MyHomeWorkContract.Presenter> implements AFinalRecyclerViewAdapter.OnItemClickListener<MyHomeWork.DataBean>, MyHomeWorkContract.View {
    @BindView(R.id.my_home_rv)
    RecyclerView myHomeRv;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    private HomeWorkAdapter homeWorkAdapter;
    /**
     * Homework rows gathered across pages; only a refresh empties it.
     */
    private List<MyHomeWork.DataBean> dataList = new ArrayList<>();
    private int page = 1;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    /**
     * Terms for the term dialog; getTermList appends, so each call adds to what is here.
     */
    private ArrayList<TermBean> termList = new ArrayList<>();
    /**
     * Subjects for the subject dialog; getSubjectList replaces it on each call.
     */
    private List<SubjectBean> subjectList;
    /**
     * Term id sent with every list request; it stays null until a term is confirmed.
     */
    private String term;
    private String subject_id;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.my_home_work);
    }

    @Override
    protected void initData() {
        // Both filter lists are loaded up front; the homework list itself is loaded by the refresh
        // that onResume starts.
        presenter.getSubject();
        presenter.getTerm(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh runs MyOnRefreshListener, so the list is fetched from page 1 each time the
        // screen resumes.
        srl_layout.autoRefresh();
    }

    @Override
    protected void initView() {
        // The share area is shown with an add icon; a tap on it goes to setViewClick and opens the
        // upload screen.
        rlytShare.setVisibility(View.VISIBLE);
        img_share.setImageResource(R.mipmap.add);
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initAdapter() {
        myHomeRv.setLayoutManager(new LinearLayoutManager(this));
        LinearItemDecoration itemDecoration = new LinearItemDecoration(LinearLayoutManager.VERTICAL);
        itemDecoration.dividerColor(ctx.getResources().getColor(R.color.transparent));
        itemDecoration.dividerHeight(ScreenUtils.dip2px(ctx, 16));
        myHomeRv.addItemDecoration( itemDecoration);
        homeWorkAdapter = new HomeWorkAdapter(this);
        myHomeRv.setAdapter(homeWorkAdapter);
        homeWorkAdapter.setOnItemClickListener(this);
    }


    @Override
    protected MyHomeWorkContract.Presenter initPresenter() {
        return new MyHomeWorkPresenter(ctx);
    }

    @Override
    public void getList(MyHomeWork myHomeWork) {
        if (myHomeWork == null) {
            return;
        }
        srl_layout.finishLoadMore();
        srl_layout.finishRefresh();
        List<MyHomeWork.DataBean> data = myHomeWork.getData();
        if (Util.isEmpty(data)) {
            if (page == 1) {
                homeWorkAdapter.showEmptyView(true);
            } else {
                srl_layout.setNoMoreData(true);
            }
        } else {
            // Replies are appended; onRefresh clears dataList first, so page 1 after a refresh
            // starts from an empty list.
            dataList.addAll(data);
        }
        homeWorkAdapter.refreshList(dataList);
    }

    @Override
    public void getSubjectList(List<SubjectBean> subjectBeanList) {
        this.subjectList = subjectBeanList;
    }

    @Override
    public void getTermList(List<TermBean> termBeans) {

        termList.addAll(termBeans);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_home_work;
    }

    @Override
    public void onItemClick(View itemView, int position, MyHomeWork.DataBean item) {
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getAid());
        OpenActivity.openAct(ctx, HomeWorkDetailActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(View itemView, int position, MyHomeWork.DataBean item) {

    }

    @OnClick({R.id.img_share, R.id.tv_class, R.id.tv_course})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                //上传
                OpenActivity.openAct(ctx, UploadHomeWorkActivity.class);
                break;
            case R.id.tv_class:
                //期数
                showTerm();
                break;
            case R.id.tv_course:
                //科目
                showSubject();
                break;
        }
    }

    /**
     * 选择科目
     */
    private void showSubject() {
        // With no subjects loaded yet the tap does nothing.
        if (Util.isEmpty(subjectList)) return;
        DialogUtils.showSubject(ctx, subjectList, new MySubOnWheelDialogClickListener());

    }

    private class MySubOnWheelDialogClickListener implements DialogUtils.OnWheelDialogClickListener {
        @Override
        public void onConfirm(int position) {
            // The position indexes subjectList, the same list given to the dialog, so the chosen
            // row and its aid match.
            subject_id = subjectList.get(position).getAid();
            tvCourse.setText(subjectList.get(position).getSubjects_name());
            // The refresh resets page to 1 and fetches with the new subject_id together with
            // whatever term is set.
            srl_layout.autoRefresh();
        }
    }

    /**
     * 选择期数
     */
    private void showTerm() {
        if (Util.isEmpty(termList)) return;
        DialogUtils.showTermDialog(ctx, termList, new MyOnWheelDialogClickListener());
    }

    private class MyOnWheelDialogClickListener implements DialogUtils.OnWheelDialogClickListener {
        @Override
        public void onConfirm(int position) {
            // Stores the chosen term's id, which later requests send as term.
            term = termList.get(position).getId();
            tvClass.setText(termList.get(position).getTerm());
            srl_layout.autoRefresh();
        }
    }


    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // The list is emptied and the adapter told before the request, so old rows vanish and
            // the reply fills an empty list.
            page = 1;
            dataList.clear();
            homeWorkAdapter.notifyDataSetChanged();
            presenter.getList(page, term, subject_id);

        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page is raised before the request; an empty reply for that page makes getList
            // mark no more data.
            page++;
            presenter.getList(page, term, subject_id);

        }
    }
}
