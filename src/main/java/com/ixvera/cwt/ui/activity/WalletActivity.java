/*
 * Shows the wallet balance and one month's balance records, loaded page by page from
 * WalletPresenter. Every full reload goes through load, which resets paging and the shared record
 * list and then asks for page 1 of the selected month. load runs on every onResume, on
 * pull-to-refresh and after a month is picked. Load-more asks for the next page of the same month,
 * and getBalanceResult updates the balance and appends whatever records arrive to the list the
 * adapter shows.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.WalletRecordAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.UserInfo;
import com.ixvera.cwt.bean.WalletBean;
import com.ixvera.cwt.contract.WalletContract;
import com.ixvera.cwt.presenter.WalletPresenter;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 我的钱包: the balance, recharge and withdraw, and the balance records of a month (this month at
 * first; tv_month picks another), paged.
 */
public class WalletActivity extends MVPActivity<WalletContract.Presenter> implements WalletContract.View {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    private WalletRecordAdapter adapter;
    private TimePickerView picker;
    /**
     * Records of every page fetched so far for the current month; load clears it and
     * getBalanceResult appends to it.
     */
    private final List<WalletBean.ListBean> list = new ArrayList<>();
    /**
     * The selected month, starting at the current one; format uses only its year and month.
     */
    private Date month = new Date();
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected String getActTitle() {
        return "我的钱包";
    }

    @Override
    protected void initView() {
        rvRecord.setLayoutManager(new LinearLayoutManager(ctx));
        rvRecord.setAdapter(adapter = new WalletRecordAdapter(ctx));
        srlLayout.setOnRefreshListener(new MyOnRefreshListener());
        srlLayout.setOnLoadMoreListener(new MyOnLoadMoreListener());
        // The picker's type flags enable only year and month, matching the month granularity of
        // the request.
        picker = new TimePickerView.Builder(ctx, new MyOnTimeSelectListener())
                .setType(new boolean[]{true, true, false, false, false, false}).build();
    }

    @OnClick({R.id.tv_month, R.id.tv_recharge, R.id.tv_withdraw})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_month:
                picker.show();
                break;
            case R.id.tv_recharge:
                OpenActivity.openAct(ctx, RechargeActivity.class);
                break;
            case R.id.tv_withdraw:
                Bundle bundle = new Bundle();
                // The balance text shown here is passed on as it is; WithdrawActivity displays it
                // after its own prefix.
                bundle.putString("balance", tvBalance.getText().toString());
                OpenActivity.openAct(ctx, WithdrawActivity.class, bundle);
                break;
        }
    }

    /**
     * Nothing is loaded here because onResume, which follows on first start, does the first load.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a recharge or withdrawal shows the new balance.
        load();
    }

    @Override
    protected WalletContract.Presenter initPresenter() {
        return new WalletPresenter(ctx);
    }

    private String format(String pattern) {
        // Both patterns use numeric fields, so the same month yields the label with 年 and 月 and
        // the request value with a dash, for example month 05 in both.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(month);
    }

    /**
     * Order matters: page resets to 1 and the list is emptied before the request, so the result
     * callback treats the answer as a first page. setNoMoreData(false) re-enables load-more after
     * an earlier empty page had switched it off.
     */
    private void load() {
        tvMonth.setText(format("yyyy年MM月"));
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        srlLayout.setNoMoreData(false);
        presenter.getBalance(page, format("yyyy-MM"));
    }

    @Override
    public void getBalanceResult(WalletBean bean) {
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
        // A null bean leaves the balance and list unchanged; the spinners were already stopped
        // above.
        if (bean == null) {
            return;
        }
        tvBalance.setText(bean.getBalance());
        if (Util.noEmpty(bean.getList())) {
            list.addAll(bean.getList());
        } else if (page == 1) {
            adapter.showEmptyView(true);
        } else {
            srlLayout.setNoMoreData(true);
        }
        // The whole accumulated list is handed over each time, so appending a page submits the
        // earlier rows again too.
        adapter.refreshList(list);
    }

    // The balance comes with the records; this screen shows no profile.
    @Override
    public void getUserInfo(UserInfo userInfo) {
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            load();
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Example: after page 1, load-more asks for page 2 of the same month; picking a month
            // or refreshing goes back to page 1 through load.
            page++;
            presenter.getBalance(page, format("yyyy-MM"));
        }
    }

    private class MyOnTimeSelectListener implements TimePickerView.OnTimeSelectListener {
        @Override
        public void onTimeSelect(Date date, View v) {
            month = date;
            load();
        }
    }
}
