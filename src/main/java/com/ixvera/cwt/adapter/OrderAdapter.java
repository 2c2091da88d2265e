/*
 * Shows one order per row: the order number, a status label, one goods row per item and up to two
 * action buttons whose labels and visibility follow the status. onBindCustomerViewHolder fills an
 * OrderHolder through the static helpers addGoods and setButtons, which are public so other
 * screens can reuse them on their own views. Both buttons share one click listener that forwards
 * the tapped view, the current adapter position and the bound order to the item listener.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.OrderListBean;

import java.util.List;

/**
 * My orders. Besides the row, the two buttons are reported to the item listener with their own
 * view, whose label (set here from the order state) tells the listener what to do.
 */
public class OrderAdapter extends AFinalRecyclerViewAdapter<OrderListBean> {

    /**
     * Labels of OrderListBean.status 0..4.
     */
    public static final String[] STATUS = {"待付款", "待发货", "待收货", "已完成", "已取消"};

    public OrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new OrderHolder(m_Inflater.inflate(R.layout.item_order, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        OrderHolder h = (OrderHolder) holder;
        OrderListBean item = getItem(position);
        h.tvSn.setText("订单号：" + item.getOrder_sn());
        // Status picks its label by index; for example, 2 gives 待收货.
        h.tvStatus.setText(STATUS[item.getStatus()]);
        // Rebuilding the goods rows on every bind matters because recycled holders still hold the
        // previous order's rows.
        addGoods(m_Context, h.llGoods, item.getGoods());
        setButtons(item.getStatus(), h.tvCancel, h.tvPay);
        // The listener reads holder.getAdapterPosition() at tap time, so the position follows
        // later inserts and removals, while the order is the one captured at this bind.
        View.OnClickListener click = v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), item);
            }
        };
        h.tvCancel.setOnClickListener(click);
        h.tvPay.setOnClickListener(click);
    }

    /**
     * Fills container with one row per goods.
     */
    public static void addGoods(Context ctx, LinearLayout container, List<OrderListBean.GoodsBean> goods) {
        // Clearing first keeps a reused container from showing rows of an earlier order; a null
        // list leaves it empty.
        container.removeAllViews();
        if (goods == null) {
            return;
        }
        for (OrderListBean.GoodsBean g : goods) {
            View row = LayoutInflater.from(ctx).inflate(R.layout.item_order_goods, container, false);
            ImageUtils.getPic(g.getGoods_img(), row.findViewById(R.id.iv_goods), ctx, R.mipmap.banner_default);
            ((TextView) row.findViewById(R.id.tv_goods_name)).setText(g.getGoods_name());
            ((TextView) row.findViewById(R.id.tv_goods_money)).setText(g.getGoods_score() > 0 ? g.getGoods_score() + "积分" : "¥" + g.getGoods_money());
            ((TextView) row.findViewById(R.id.tv_goods_num)).setText("x" + g.getGoods_num());
            container.addView(row);
        }
    }

    /**
     * Unpaid: 取消订单 / 去付款; to receive: 确认收货; complete or cancelled: 删除订单; to ship: none.
     */
    public static void setButtons(int status, TextView cancel, TextView pay) {
        // Worked through: 0 shows both buttons, 1 hides both, 2 shows only the pay button as 确认收货,
        // and 3, 4 or any higher value show only the cancel button as 删除订单.
        String cancelTxt = status == 0 ? "取消订单" : status >= 3 ? "删除订单" : null;
        String payTxt = status == 0 ? "去付款" : status == 2 ? "确认收货" : null;
        cancel.setText(cancelTxt);
        // A null label also hides the view, so a recycled row never keeps a stale button.
        cancel.setVisibility(cancelTxt == null ? View.GONE : View.VISIBLE);
        pay.setText(payTxt);
        pay.setVisibility(payTxt == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Caches the row's views once per holder, so binding does not search the view tree each time.
     */
    private static class OrderHolder extends BaseRecyclerViewHolder {
        TextView tvSn;
        TextView tvStatus;
        LinearLayout llGoods;
        TextView tvCancel;
        TextView tvPay;

        OrderHolder(View view) {
            super(view);
            tvSn = view.findViewById(R.id.tv_order_sn);
            tvStatus = view.findViewById(R.id.tv_order_status);
            llGoods = view.findViewById(R.id.ll_goods);
            tvCancel = view.findViewById(R.id.tv_order_item_cancel_order);
            tvPay = view.findViewById(R.id.tv_order_item_pay);
        }
    }
}
