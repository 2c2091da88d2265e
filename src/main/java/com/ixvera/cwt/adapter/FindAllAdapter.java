/*
 * Shows ClassifyBean categories as tiles with an image and a name. The changeList flag, fixed at
 * construction, picks the padding of every tile's cl layout. onCreateCustomerViewHolder inflates
 * find_all_item_layout, and each bind hands the item at its position to setContent. setContent
 * sets the padding, loads cate_img through Glide with a corner transform and writes cate_name.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.ClassifyBean;
import com.ixvera.cwt.ui.view.CornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class FindAllAdapter extends AFinalRecyclerViewAdapter<ClassifyBean> {

    private RecyclerView.ViewHolder holder;
    private int position;
    /**
     * Read on every bind and final, so switching between the two padding modes needs a new
     * adapter.
     */
    private final boolean changeList;

    public FindAllAdapter(Context context, boolean changeList) {
        super(context);
        this.changeList = changeList;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new FindAllViewHolder(m_Inflater.inflate(R.layout.find_all_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        super.onBindCustomerViewHolder(holder, position);
        FindAllViewHolder myHolder = (FindAllViewHolder) holder;
        myHolder.setContent(position, getItem(position));

    }

    public class FindAllViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.find_item_iv)
        ImageView findItemIv;
        @BindView(R.id.find_item_title)
        TextView findItemTitle;
        @BindView(R.id.cl)
        ConstraintLayout cl;

        public FindAllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setContent(int position, ClassifyBean findBean) {
            // With changeList true the tile gets dip2px(6) on both sides and dip2px(13) on top.
            // Otherwise only the top padding of dip2px(13) is set and the sides are set to 0,
            // which also resets a recycled holder. The bottom is 0 in both cases.
            if (changeList) {
                cl.setPadding(ScreenUtils.dip2px(m_Context, 6), ScreenUtils.dip2px(m_Context, 13), ScreenUtils.dip2px(m_Context, 6), 0);
            } else {
                cl.setPadding(0, ScreenUtils.dip2px(m_Context, 13), 0, 0);
            }


            CornerTransform transform = new CornerTransform(m_Context, DensityUtil.dip2px(m_Context, 10));
            //只是绘制左上角和右上角圆角
            transform.setExceptCorner(false, false, true, true);
            // A black ColorDrawable fills the image while the load runs. skipMemoryCache(true)
            // makes Glide bypass its memory cache for this request, so each bind decodes the
            // bitmap again instead of reusing one held in memory.
            RequestOptions options = new RequestOptions()
                    .placeholder(new ColorDrawable(Color.BLACK))
                    .transform(transform);
            options.skipMemoryCache(true);
            Glide.with(m_Context)
                    .asBitmap()
                    .load(findBean.getCate_img())
                    .apply(options)
                    .into(findItemIv);
            findItemTitle.setText(findBean.getCate_name());

        }


    }

}
