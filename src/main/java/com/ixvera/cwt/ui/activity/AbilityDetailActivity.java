/*
 * Shows one ability dimension's report. initData asks the presenter for the detail of the type
 * extra, and getAbilityDetailSucc fills the score, the comment and three lists. Each list is given
 * its adapter once in initAdapter, and each later result only refreshes those adapters. Tapping an
 * online course opens MyCourseDetailActivity for that course's aid.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.AbOnlineAdapter;
import com.ixvera.cwt.adapter.AbilityDetailAdapter;
import com.ixvera.cwt.adapter.MyAbNewsAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.MyAbilityDetailBean;
import com.ixvera.cwt.contract.AbilityDetailContract;
import com.ixvera.cwt.presenter.AbilityDetailPresenter;
import com.ixvera.cwt.utils.OpenActivity;

import java.util.List;

/**
 * One ability dimension (extra "type": lead, executive, innovate or eq): its score and comment,
 * recommended online and offline courses, and related news.
 */
public class AbilityDetailActivity extends MVPActivity<AbilityDetailContract.Presenter> implements AbilityDetailContract.View {

    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_online)
    RecyclerView rvOnline;
    @BindView(R.id.rv_offline)
    RecyclerView rvOffline;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    private AbilityDetailAdapter onlineAdapter;
    private AbOnlineAdapter offlineAdapter;
    private MyAbNewsAdapter newsAdapter;

    @Override
    protected String getActTitle() {
        // String.valueOf turns a missing extra into the text "null", so the switch never throws
        // and falls through to the generic 能力详情 title.
        switch (String.valueOf(getIntent().getStringExtra("type"))) {
            case "lead":
                return "领导力";
            case "executive":
                return "执行力";
            case "innovate":
                return "创新力";
            case "eq":
                return "情商";
        }
        return "能力详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ability_detail;
    }

    @Override
    protected AbilityDetailContract.Presenter initPresenter() {
        return new AbilityDetailPresenter(ctx);
    }

    @Override
    protected void initAdapter() {
        // Each list is paired with its own adapter: rv_online with AbilityDetailAdapter,
        // rv_offline with AbOnlineAdapter and rv_news with MyAbNewsAdapter. Only the online list
        // gets a click listener.
        initList(rvOnline, onlineAdapter = new AbilityDetailAdapter(ctx));
        initList(rvOffline, offlineAdapter = new AbOnlineAdapter(ctx));
        initList(rvNews, newsAdapter = new MyAbNewsAdapter(ctx));
        onlineAdapter.setOnItemClickListener(new OnlineCourseOnItemClickListener());
    }

    private void initList(RecyclerView rv, AFinalRecyclerViewAdapter<?> adapter) {
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        // The lists scroll with the page.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The raw extra is passed, so null reaches the presenter when the screen was opened
        // without a type.
        presenter.getAbilityDetail(getIntent().getStringExtra("type"));
    }

    @Override
    public void getAbilityDetailSucc(MyAbilityDetailBean bean) {
        // A null result leaves whatever the screen already shows.
        if (bean == null) {
            return;
        }
        // A score of 85 is shown as "85分".
        tvScore.setText(bean.getScore() + "分");
        tvContent.setText(bean.getContent());
        fill(onlineAdapter, bean.getOnline_course());
        fill(offlineAdapter, bean.getOffline_course());
        fill(newsAdapter, bean.getNews());
    }

    // An empty or missing list shows the empty row.
    private <T> void fill(AFinalRecyclerViewAdapter<T> adapter, List<T> list) {
        // The empty row is enabled before any data arrives. When the list is null, refreshList is
        // skipped and the adapter keeps its earlier rows.
        adapter.showEmptyView(true);
        if (list != null) {
            adapter.refreshList(list);
        }
    }

    private class OnlineCourseOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<MyAbilityDetailBean.OnlineCourseBean> {
        @Override
        public void onItemClick(View view, int position, MyAbilityDetailBean.OnlineCourseBean data) {
            Bundle bundle = new Bundle();
            // The course's aid goes out under the key "id", which is the key
            // MyCourseDetailActivity reads.
            bundle.putString("id", data.getAid());
            OpenActivity.openAct(ctx, MyCourseDetailActivity.class, bundle);
        }

        /**
         * Long presses are ignored.
         */
        @Override
        public void onItemLongClick(View view, int position, MyAbilityDetailBean.OnlineCourseBean data) {
        }
    }
}
