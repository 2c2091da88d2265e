/*
 * Binds IntegralBean exchange records into RecordHolder rows; image, name, count and points come
 * from one goods entry, the time from the record itself.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.IntegralBean;

/**
 * Exchange records: the first goods of each record with its count, points and time.
 */
public class IntegralRecordAdapter extends AFinalRecyclerViewAdapter<IntegralBean> {

    public IntegralRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(m_Inflater.inflate(R.layout.item_integral_record, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        RecordHolder h = (RecordHolder) holder;
        IntegralBean item = getItem(position);
        // Only index 0 is read, so each record must carry at least one goods entry; further
        // entries are not shown.
        IntegralBean.GoodsBean goods = item.getGoods().get(0);
        // banner_default stands in while loading and on a failed load.
        ImageUtils.getPic(goods.getGoods_img(), h.ivGoods, m_Context, R.mipmap.banner_default);
        h.tvTitle.setText(goods.getGoods_name());
        // A goods_num of 2 shows x2, and a goods_score of 50 shows 50积分.
        h.tvNum.setText("x" + goods.getGoods_num());
        h.tvScore.setText(goods.getGoods_score() + "积分");
        h.tvTime.setText(item.getCreate_time());
    }

    /**
     * Static holder that finds the five views once per inflated row.
     */
    private static class RecordHolder extends BaseRecyclerViewHolder {
        ImageView ivGoods;
        TextView tvTitle;
        TextView tvNum;
        TextView tvScore;
        TextView tvTime;

        RecordHolder(View view) {
            super(view);
            ivGoods = view.findViewById(R.id.iv_goods);
            tvTitle = view.findViewById(R.id.tv_title);
            tvNum = view.findViewById(R.id.tv_num);
            tvScore = view.findViewById(R.id.tv_score);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
