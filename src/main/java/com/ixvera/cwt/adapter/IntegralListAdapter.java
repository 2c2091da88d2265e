/*
 * Binds IntegralListBean.DataBean entries into ListHolder rows: three values copied straight to
 * text, with no formatting here.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.IntegralListBean;

/**
 * Points detail rows: what the points were for, when, and the signed change.
 */
public class IntegralListAdapter extends AFinalRecyclerViewAdapter<IntegralListBean.DataBean> {

    public IntegralListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Each new row gets a ListHolder that caches its three views.
        return new ListHolder(m_Inflater.inflate(R.layout.item_integral_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ListHolder h = (ListHolder) holder;
        IntegralListBean.DataBean item = getItem(position);
        h.tvTitle.setText(item.getTitle());
        h.tvTime.setText(item.getCreate_time());
        // The score is set as the bean returns it, so any sign or prefix must already be in the
        // data.
        h.tvScore.setText(item.getScore());
    }

    /**
     * Static, so it holds no reference to the adapter; it needs nothing but the row view.
     */
    private static class ListHolder extends BaseRecyclerViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvScore;

        ListHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvScore = view.findViewById(R.id.tv_score);
        }
    }
}
