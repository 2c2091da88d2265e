/*
 * Shows points-mall goods, pairing a GoodsHolder made once per inflated item_sp_mall view with the
 * SpMallItemBean that getItem returns at bind time. Binding hands the picture address to
 * ImageUtils with the default banner image as its fallback, then writes the title, the intro, and
 * the score and stock numbers with their 积分 and 库存 labels.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.SpMallItemBean;

/**
 * Goods of the points mall: picture, name, intro, points price and stock.
 */
public class SpMallAdapter extends AFinalRecyclerViewAdapter<SpMallItemBean> {

    public SpMallAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(m_Inflater.inflate(R.layout.item_sp_mall, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        GoodsHolder h = (GoodsHolder) holder;
        SpMallItemBean item = getItem(position);
        ImageUtils.getPic(item.getImg(), h.ivGoods, m_Context, R.mipmap.banner_default);
        h.tvTitle.setText(item.getTitle());
        h.tvIntro.setText(item.getIntro());
        // For example, a score of 300 shows "300积分" and a stock of 12 shows "库存12".
        h.tvScore.setText(item.getScore() + "积分");
        h.tvStock.setText("库存" + item.getStock());
    }

    /**
     * Holds the five looked-up views so each bind only sets content.
     */
    private static class GoodsHolder extends BaseRecyclerViewHolder {
        ImageView ivGoods;
        TextView tvTitle;
        TextView tvIntro;
        TextView tvScore;
        TextView tvStock;

        GoodsHolder(View view) {
            super(view);
            ivGoods = view.findViewById(R.id.iv_goods);
            tvTitle = view.findViewById(R.id.tv_title);
            tvIntro = view.findViewById(R.id.tv_intro);
            tvScore = view.findViewById(R.id.tv_score);
            tvStock = view.findViewById(R.id.tv_stock);
        }
    }
}
