package com.ixvera.cwt.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.BaseRecyclerViewHolder;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.UserInfo;
import com.ixvera.cwt.bean.WalletBean;
import com.ixvera.cwt.contract.WalletContract;
import com.ixvera.cwt.presenter.WalletPresenter;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

    private TextView tvBalance;
    private TextView tvMonth;
    private SmartRefreshLayout srlLayout;
    private RecordAdapter adapter;
    private final List<WalletBean.ListBean> list = new ArrayList<>();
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
        tvBalance = findViewById(R.id.tv_balance);
        tvMonth = findViewById(R.id.tv_month);
        srlLayout = findViewById(R.id.srl_layout);
        RecyclerView rv = findViewById(R.id.rv_record);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        rv.setAdapter(adapter = new RecordAdapter(ctx));
        srlLayout.setOnRefreshListener(refreshLayout -> load());
        srlLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            presenter.getBalance(page, format("yyyy-MM"));
        });
        TimePickerView picker = new TimePickerView.Builder(ctx, (date, v) -> {
            month = date;
            load();
        }).setType(new boolean[]{true, true, false, false, false, false}).build();
        tvMonth.setOnClickListener(v -> picker.show());
        findViewById(R.id.tv_recharge).setOnClickListener(v -> OpenActivity.openAct(ctx, RechargeActivity.class));
        findViewById(R.id.tv_withdraw).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("balance", tvBalance.getText().toString());
            OpenActivity.openAct(ctx, WithdrawActivity.class, bundle);
        });
    }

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
        return new SimpleDateFormat(pattern, Locale.CHINA).format(month);
    }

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
        adapter.refreshList(list);
    }

    // The balance comes with the records; this screen shows no profile.
    @Override
    public void getUserInfo(UserInfo userInfo) {
    }

    // A record: what, when, and the signed amount.
    private static class RecordAdapter extends AFinalRecyclerViewAdapter<WalletBean.ListBean> {

        RecordAdapter(Activity context) {
            super(context);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_wallet_record, parent, false));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
            WalletBean.ListBean bean = getItem(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.tv_title)).setText(bean.getTitle());
            ((TextView) row.findViewById(R.id.tv_time)).setText(bean.getCreate_time());
            ((TextView) row.findViewById(R.id.tv_money)).setText(bean.getMoney());
        }
    }
}
