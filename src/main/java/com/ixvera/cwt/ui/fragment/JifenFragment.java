/*
 * Shows the points mall: the user's score, a help link to the points rule, and a paged list of
 * goods split into category tabs. Each resume clears the list and asks the presenter for the
 * categories, the score and the rule. The categories arrive in getGoodsClassesSucc, which rebuilds
 * the tabs and loads the first page of the first category. Tab selection, pull-to-refresh and
 * load-more all request through getList using the shared mPage and classesId. Results come back to
 * onSuccess, which appends them to list, or to onFail, which steps the page back.
 */
package com.ixvera.cwt.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.SpMallAdapter;
import com.ixvera.cwt.base.MVPFragment;
import com.ixvera.cwt.bean.GoodsClass;
import com.ixvera.cwt.bean.SignBean;
import com.ixvera.cwt.bean.SpMallItemBean;
import com.ixvera.cwt.bean.TabBean;
import com.ixvera.cwt.contract.JiFenContract;
import com.ixvera.cwt.presenter.JiFenPresenter;
import com.ixvera.cwt.ui.activity.IntegralRecordActivity;
import com.ixvera.cwt.ui.activity.SpMallItemActivity;
import com.ixvera.cwt.utils.Constants;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class JifenFragment extends MVPFragment<JiFenPresenter> implements AFinalRecyclerViewAdapter.OnItemClickListener<SpMallItemBean>, JiFenContract.View {

    @BindView(R.id.tl_layout)
    CommonTabLayout tl_layout;
    @BindView(R.id.srl_jifen)
    SmartRefreshLayout srlJiFen;
    @BindView(R.id.jf_txt)
    TextView jfTxt;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.spmall_icon_iv)
    ImageView spmallIconIv;
    @BindView(R.id.jf_num_tv)
    TextView jfNumTv;
    @BindView(R.id.jfdh_btn)
    Button jfdhBtn;
    @BindView(R.id.spmall_top_layout)
    ConstraintLayout spmallTopLayout;
    @BindView(R.id.spmall_rv)
    RecyclerView spmallRv;
    Unbinder unbinder;
    private SpMallAdapter spMallAdapter;
    private String rule;
    /**
     * Page to request next. Tab changes, refreshes and category loads reset it to PAGE_INIT,
     * load-more raises it, and a failed load-more lowers it again.
     */
    private int mPage = Constants.PAGE_INIT;
    /**
     * Holds the goods of every page loaded so far for the current category, and is handed whole to
     * the adapter after each result.
     */
    private List<SpMallItemBean> list = new ArrayList<>();
    /**
     * Category id of the selected tab; getList sends it, so it must change together with the tab.
     */
    private String classesId;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_main_jifen, null);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void initView() {
        centerTitle.setText("积分商城");
        imgBack.setVisibility(View.GONE);
        rlytShare.setVisibility(View.VISIBLE);
        imgShare.setImageResource(R.mipmap.jf_help);
    }

    /**
     * Holds one TabBean per category in the order received, so a tab position in onTabSelect maps
     * straight back to its category key.
     */
    private final ArrayList<CustomTabEntity> lstAccountTab = new ArrayList<>();

    /**
     * Expects at least one category, because it reads element 0 to pick the starting tab and its
     * first page of goods.
     */
    private void initTabLayout(List<GoodsClass> tabs) {
        lstAccountTab.clear();
        for (GoodsClass tab : tabs) {
            lstAccountTab.add(new TabBean(tab.getId(), tab.getName()));
        }
        // Replaces the tab data with the freshly built entries, so categories from an earlier
        // resume do not pile up.
        tl_layout.setTabData(lstAccountTab);
        tl_layout.setCurrentTab(0);
        tl_layout.setOnTabSelectListener(new MyOnTabSelectListener());
        // Sets classesId to the tab shown as selected, so later refreshes and load-more query the
        // same category.
        classesId = tabs.get(0).getId();
        mPage = Constants.PAGE_INIT;
        // Sends the same leading 0 that getList uses, so this first load matches later page
        // requests.
        presenter.getData(0, mPage, tabs.get(0).getId());
    }

    @Override
    public void getSignMsgResult(SignBean signBean) {
        if (signBean != null) {
            // Concatenating with "" turns the score into text before it is shown.
            jfNumTv.setText(signBean.getMy_score() + "");

        }
    }

    @Override
    public void getIntegralRuleSucc(String rule) {
        // Kept for the help icon; until this arrives, rule stays null and tapping the icon does
        // nothing.
        this.rule = rule;
    }

    @Override
    public void getGoodsClassesSucc(List<GoodsClass> tabs) {
        initTabLayout(tabs);
    }

    @Override
    public void initData() {
        spMallAdapter = new SpMallAdapter(getActivity());
        spMallAdapter.setOnItemClickListener(this);
        spmallRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        spmallRv.setAdapter(spMallAdapter);
        // Resets the page and empties the list, then notifies the adapter before requesting, so
        // old rows disappear at once instead of mixing with page one.
        srlJiFen.setOnRefreshListener(refreshLayout -> {
            mPage = Constants.PAGE_INIT;
            list.clear();
            spMallAdapter.notifyDataSetChanged();
            getList();
        });
        srlJiFen.setOnLoadMoreListener(refreshLayout -> {
            // Raises the page before requesting; onFail lowers it again if the request fails.
            mPage++;
            getList();
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Only clears the rows here; new rows load once the categories arrive and initTabLayout
        // requests the first page.
        list.clear();
        spMallAdapter.notifyDataSetChanged();
        presenter.getGoodsClasses();
        presenter.getSignMsg();
        presenter.getIntegralRule();
    }

    public static JifenFragment getInstance() {
        return new JifenFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(View itemView, int position, SpMallItemBean model) {
        Bundle bundle = new Bundle();
        // Passes the goods id as an int extra under "id" to the item screen.
        bundle.putInt("id", model.getId());
        OpenActivity.openAct(mContext, SpMallItemActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(View itemView, int position, SpMallItemBean model) {

    }

    @OnClick({R.id.img_share, R.id.jfdh_btn})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                // Skips opening the page while the rule text has not arrived or is empty.
                if (TextUtils.isEmpty(rule)) {
                    return;
                }
                OpenActivity.OpenWebViewAct(getActivity(), "", rule, "积分规则");
                break;
            case R.id.jfdh_btn:
                OpenActivity.openAct(getActivity(), IntegralRecordActivity.class);
                break;
        }
    }


    @Override
    protected JiFenPresenter initPresenter() {
        return new JiFenPresenter(mContext);
    }

    /**
     * Stops both refresh and load-more indicators, whichever is running. An empty result on page
     * PAGE_INIT shows the empty view. An empty result on a later page marks the end of data so
     * load-more stops. The adapter is refreshed with the whole list in every case.
     */
    @Override
    public void onSuccess(List<SpMallItemBean> result) {
        srlJiFen.finishRefresh();
        srlJiFen.finishLoadMore();
        if (Util.noEmpty(result)) {
            list.addAll(result);
        } else {
            if (mPage == Constants.PAGE_INIT) {
                spMallAdapter.showEmptyView(true);
            } else {
                srlJiFen.setNoMoreData(true);
            }
        }
        spMallAdapter.refreshList(list);
    }

    @Override
    public void onFail(String msg) {
        srlJiFen.finishRefresh(false);
        srlJiFen.finishLoadMore(false);
        // Undoes the increment from a failed load-more. For example, mPage goes from PAGE_INIT to
        // PAGE_INIT+1, the request fails, and mPage returns to PAGE_INIT so the next pull asks for
        // PAGE_INIT+1 again. A failure on the first page leaves it unchanged.
        if (mPage > Constants.PAGE_INIT) {
            mPage--;
        }
    }

    public void getList() {
        presenter.getData(0, mPage, classesId);
    }

    /**
     * Switching tabs starts the new category from its first page, with an empty list.
     */
    private class MyOnTabSelectListener implements OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            // The cast holds because initTabLayout fills lstAccountTab only with TabBean entries.
            TabBean tabBean = (TabBean) lstAccountTab.get(position);
            if (tabBean == null) {
                return;
            }
            classesId = tabBean.getTabKey();
            mPage = Constants.PAGE_INIT;
            list.clear();
            spMallAdapter.notifyDataSetChanged();
            getList();
        }

        @Override
        public void onTabReselect(int position) {
        }
    }
}
