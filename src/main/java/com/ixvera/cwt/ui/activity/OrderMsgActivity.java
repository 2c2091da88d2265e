/*
 * initView attaches MsgOrderAdapter along with the refresh and load-more listeners, and initData
 * requests page 1. page is the shared cursor: refresh resets it to 1 and load-more increments it
 * before asking. getOrderMsgResult reads it to choose between replacing the list, appending,
 * showing the empty view or ending load-more.
 */
package com.ixvera.cwt.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.MsgOrderAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.MsgOrderBean;
import com.ixvera.cwt.contract.OrderMsgContract;
import com.ixvera.cwt.presenter.OrderMsgPresenter;
import com.ixvera.cwt.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 订单物流: the order and logistics messages, newest first, paged by pull-to-refresh and load-more.
 */
public class OrderMsgActivity extends MVPActivity<OrderMsgContract.Presenter> implements OrderMsgContract.View {

    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private MsgOrderAdapter adapter;
    /**
     * Page of the latest request, starting at 1. The answer is interpreted against this value, so
     * it has to stay unchanged between request and answer.
     */
    private int page = 1;

    @Override
    protected String getActTitle() {
        return "订单物流";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected OrderMsgContract.Presenter initPresenter() {
        return new OrderMsgPresenter(ctx);
    }

    @Override
    protected void initView() {
        rvMsg.setLayoutManager(new LinearLayoutManager(ctx));
        rvMsg.setAdapter(adapter = new MsgOrderAdapter(ctx));
        srlRefresh.setOnRefreshListener(new MyOnRefreshListener());
        srlRefresh.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initData() {
        presenter.getOrderMsg(page);
    }

    @Override
    public void getOrderMsgResult(MsgOrderBean msgBean) {
        // Both are finished on every answer, because either gesture may have started the request.
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        // A null bean counts the same as an empty page.
        List<MsgOrderBean.DataBean> list = msgBean == null ? null : msgBean.getData();
        if (Util.isEmpty(list)) {
            // An empty first page shows the empty view; an empty later page ends load-more.
            if (page == 1) {
                adapter.clear();
                adapter.showEmptyView(true);
            } else {
                // For example, an empty page 3 turns off load-more, and the rows from pages 1 and
                // 2 stay.
                srlRefresh.setNoMoreData(true);
            }
        } else if (page == 1) {
            // Page 1 replaces the whole list, so a refresh drops older pages. Later pages append.
            adapter.refreshList(list);
        } else {
            adapter.appendToList(list);
        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Resets the cursor and requests in one expression.
            presenter.getOrderMsg(page = 1);
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Pre-increment, so from page 1 this requests page 2.
            presenter.getOrderMsg(++page);
        }
    }
}
