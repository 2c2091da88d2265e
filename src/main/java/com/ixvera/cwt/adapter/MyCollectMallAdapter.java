/*
 * Shows collected goods (MyCollectBean.DataBean) as rows of collect_goods_item_layout with an
 * image, title, intro, price and a check mark. One adapter-wide isEdit flag decides, at each bind,
 * whether check marks are shown. setVisible writes that flag and getVisible reads it. The picture
 * of each check mark follows the item's select value.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.MyCollectBean;

public class MyCollectMallAdapter extends AFinalRecyclerViewAdapter<MyCollectBean.DataBean> {
    /**
     * Read in setContent on every bind. It defaults to false, so check marks start hidden.
     */
    private boolean isEdit;

    public MyCollectMallAdapter(Context context) {
        super(context);
    }

    private RecyclerView.ViewHolder holder;

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(final ViewGroup parent, final int viewType) {
        return new SpMallItemListViewHolder(m_Inflater.inflate(R.layout.collect_goods_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Runs the base bind before filling the row from the item at this position.
        super.onBindCustomerViewHolder(holder, position);
        ((SpMallItemListViewHolder) holder).setContent(position, getItem(position));
    }

    public class SpMallItemListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.spmall_item_iv)
        ImageView spmallItemIv;
        @BindView(R.id.iv_check)
        ImageView iv_check;
        @BindView(R.id.spmall_item_title)
        TextView spmallItemTitle;
        @BindView(R.id.spmall_item_miaoshu)
        TextView spmallItemMiaoshu;
        @BindView(R.id.spmall_item_jf_tv)
        TextView spmallItemJfTv;
        @BindView(R.id.spmall_item_num_tv)
        TextView spmallItemNumTv;
        @BindView(R.id.spmall_dh_tv)
        TextView spmallDhTv;

        public SpMallItemListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setContent(int position, MyCollectBean.DataBean dataBean) {
            //商品图片
            ImageUtils.getPic(dataBean.getCollect_img(), spmallItemIv, m_Context, R.mipmap.banner_default);

            spmallItemTitle.setText(dataBean.getCollect_title());
            spmallItemMiaoshu.setText(dataBean.getIntro());
            // Puts a yuan sign before the price, so a collect_price of 19.9 shows as "¥19.9".
            spmallItemJfTv.setText("¥" + dataBean.getCollect_price());
            // GONE rather than INVISIBLE, so outside edit mode the mark takes up no space.
            iv_check.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            // Only a select value of 1 gets check_bg, and 0 or any other value gets check. The
            // picture is set even while the mark is hidden, so a recycled row is already right
            // when edit mode turns on.
            if (dataBean.getSelect() == 1) {
                iv_check.setImageResource(R.mipmap.check_bg);
            } else {
                iv_check.setImageResource(R.mipmap.check);
            }
        }
    }

    /**
     * Only stores the flag. Rows already on screen keep their old check-mark visibility until they
     * are bound again.
     */
    public void setVisible(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public boolean getVisible() {
        return isEdit;
    }
}
