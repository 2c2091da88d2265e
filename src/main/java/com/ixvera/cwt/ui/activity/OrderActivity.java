/*
 * Lists the user's orders page by page, filtered by a status tab, and lets each row be deleted,
 * cancelled with a reason, confirmed as received, paid or opened in detail. The tab, refresh and
 * load-more listeners share the tab key in type and the page counter. A tab change or
 * pull-to-refresh resets to page 1 with an empty list, while load-more requests the next page and
 * getOrderListSucc appends whatever arrives. Each successful row action calls autoRefresh, and
 * onResume refreshes the list and refetches the cancel reasons every time the screen returns.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.OrderAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.CancelOrderReason;
import com.ixvera.cwt.bean.OrderListBean;
import com.ixvera.cwt.bean.TabBean;
import com.ixvera.cwt.contract.MyOrderContract;
import com.ixvera.cwt.pop.AlertDialog;
import com.ixvera.cwt.presenter.MyOrderPresenter;
import com.ixvera.cwt.utils.DialogUtils;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends MVPActivity<MyOrderContract.Presenter> implements MyOrderContract.View {

    @BindView(R.id.tl_layout)
    CommonTabLayout tlLayout;

    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;


    private OrderAdapter orderAdapter;
    /**
     * Holds every page loaded for the current tab; only initList clears it, and the whole list
     * goes to the adapter after each response.
     */
    private List<OrderListBean> dataList = new ArrayList<>();
    /**
     * 1-based page of the latest request; raised before each load-more request.
     */
    private int page = 1;
    /**
     * Sent as the tab key. initView overwrites it with the "type" extra; without that extra
     * initFlyTab sets the key of the starting tab.
     */
    private String type = "all";
    /**
     * Starting tab position from the "id" extra, default 0; it must fall within the five tabs
     * built in initFlyTab.
     */
    private int index = 0;
    /**
     * Filled asynchronously by getCancelReasonResult; until it arrives, cancelling does nothing.
     */
    private List<CancelOrderReason> cancelList;

    @Override
    protected void initView() {
        index = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");
        initFlyTab();
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires MyOnRefreshListener, which reloads page 1, so the list is refetched
        // whenever the screen comes back, for example after paying or viewing a detail.
        srl_layout.autoRefresh();
        presenter.getCancelReason();
    }


    @Override
    protected void initAdapter() {
        orderRv.setLayoutManager(new LinearLayoutManager(ctx));
        orderAdapter = new OrderAdapter(ctx);
        orderRv.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new OrderBeanOnItemClickListener());
    }

    private void initFlyTab() {
        ArrayList<CustomTabEntity> lstAccountTab = new ArrayList<>();
        // Each tab pairs the key sent to the presenter with its label; positions 0 to 4 here are
        // what index and onTabSelect refer to.
        lstAccountTab.add(new TabBean("all", "全部"));
        lstAccountTab.add(new TabBean("unpay", "待付款"));
        lstAccountTab.add(new TabBean("unreceive", "待发货"));
        lstAccountTab.add(new TabBean("finish", "待收货"));
        lstAccountTab.add(new TabBean("complete", "已完成"));
        tlLayout.setTabData(lstAccountTab);
        // Set before the listener is attached, so picking the starting tab triggers no load; the
        // first load comes from onResume.
        tlLayout.setCurrentTab(index);
        // For example, an "id" extra of 2 with no "type" extra selects the third tab and sets type
        // to "unreceive".
        if (type == null) {
            type = ((TabBean) lstAccountTab.get(index)).getTabKey();
        }
        tlLayout.setOnTabSelectListener(new MyOnTabSelectListener(lstAccountTab));
    }

    private class MyOnTabSelectListener implements OnTabSelectListener {

        private final ArrayList<CustomTabEntity> lstAccountTab;

        public MyOnTabSelectListener(ArrayList<CustomTabEntity> lstAccountTab) {
            this.lstAccountTab = lstAccountTab;
        }

        @Override
        public void onTabSelect(int position) {
            Log.d("----log----", position + "-----");
            TabBean tabBean = (TabBean) lstAccountTab.get(position);
            // The new key is stored before initList so the page-1 request uses it; reselecting the
            // current tab does nothing.
            type = tabBean.getTabKey();
            initList();
        }

        @Override
        public void onTabReselect(int position) {
        }
    }

    @Override
    protected MyOrderContract.Presenter initPresenter() {
        return new MyOrderPresenter(ctx);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getOrderListSucc(List<OrderListBean> data) {
        // Both indicators are stopped, whichever request this response answers.
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore();
        // An empty first page shows the empty view; an empty later page marks the end so that
        // load-more stops. If pages 1 and 2 return items and page 3 is empty, the earlier items
        // stay and no-more-data is set.
        if (!Util.isEmpty(data)) {
            dataList.addAll(data);
        } else {
            if (page == 1) {
                orderAdapter.showEmptyView(true);
            } else {
                srl_layout.setNoMoreData(true);
            }
        }
        // The adapter receives the whole accumulated list, not only the new page.
        orderAdapter.refreshList(dataList);
    }

    private class OrderBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<OrderListBean> {
        @Override
        public void onItemClick(View view, int position, OrderListBean data) {
            // One listener serves the row and its two buttons, and the button's trimmed text picks
            // the action, so these strings must match the button labels exactly.
            if (view.getId() == R.id.tv_order_item_cancel_order) {
                String txt = ((TextView) view).getText().toString().trim();
                if ("删除订单".equals(txt)) {
                    new AlertDialog(ctx).builder().setGone()
                            .setTitle("温馨提示").setMsg("确定要删除此订单吗？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Deletion runs only after the user confirms; success arrives
                                    // in getOrderDel, which refreshes the list.
                                    presenter.getOrderDel(data.getOrder_sn());//删除订单
                                }
                            }).show();
                } else if ("取消订单".equals(txt)) {
                    // Delegated to cancel, which needs the reason list to be loaded already.
                    cancel(data.getOrder_sn());//取消订单
                }
            } else if (view.getId() == R.id.tv_order_item_pay) {
                String txt = ((TextView) view).getText().toString().trim();
                if ("确认收货".equals(txt)) {
                    new AlertDialog(ctx).builder().setGone()
                            .setTitle("温馨提示").setMsg("确认要收货吗？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.getOrderTake(data.getOrder_sn());
                                }
                            }).show();
                } else if ("去付款".equals(txt)) {
                    Bundle bundle = new Bundle();
                    // The pay screen receives the first goods item's money as text, together with
                    // the order number and a "订单" origin marker.
                    bundle.putString("money", data.getGoods().get(0).getGoods_money() + "");
                    bundle.putString("no", data.getOrder_sn());
                    bundle.putString("from", "订单");
                    OpenActivity.openAct(ctx, PayOrderActivity.class, bundle);
                }
            } else {
                // A tap anywhere else on the row opens the detail screen for this order.
                Bundle bundle = new Bundle();
                bundle.putString("no", data.getOrder_sn());
                OpenActivity.openAct(ctx, OrderDetailActivity.class, bundle);
            }
        }

        @Override
        public void onItemLongClick(View view, int position, OrderListBean data) {

        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // page is raised before the request, and initList resets it to 1.
            page++;
            presenter.getOrderList(page, type);
        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            initList();
        }
    }

    /**
     * Resets paging for a new tab or pull-down: page 1, empty list, and the adapter is notified so
     * stale rows disappear before the reply arrives.
     */
    private void initList() {
        page = 1;
        dataList.clear();
        orderAdapter.notifyDataSetChanged();
        // The new list may have pages where the last one ended.
        srl_layout.setNoMoreData(false);
        presenter.getOrderList(page, type);
    }

    @Override
    public void getOrderTake(String result) {
        // autoRefresh reloads page 1 so the row shows its new state.
        srl_layout.autoRefresh();
        ToastUtils.show(ctx, "确定收货成功");
    }

    @Override
    public void getOrderDel(String result) {
        srl_layout.autoRefresh();
        ToastUtils.show(ctx, "删除成功");
    }

    @Override
    protected String getActTitle() {
        return "我的订单";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void cancelOrderSucc() {
        srl_layout.autoRefresh();
        ToastUtils.show(ctx, "取消成功");
    }

    @Override
    public void getCancelReasonResult(List<CancelOrderReason> data) {
        cancelList = data;
    }

    /**
     * 取消订单
     *
     * @param order_sn 订单号
     */
    private void cancel(String order_sn) {
        // Returns without a dialog when the reasons have not arrived or came back empty.
        if (Util.isEmpty(cancelList)) {
            return;
        }
        DialogUtils.showCancelOrderDialog(ctx, cancelList, new DialogUtils.OnCancelDialogListener() {
            @Override
            public void onItemClick(String result) {
                // The chosen reason text is sent with the order number; success arrives in
                // cancelOrderSucc, which refreshes the list.
                presenter.cancelOrder(order_sn, result);
            }
        });
    }
}
