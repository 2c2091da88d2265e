/*
 * Shows a list of CrsBean items, each as one rounded image. onCreateCustomerViewHolder inflates
 * crs_item_layout into a CrsListViewHolder. onBindCustomerViewHolder runs the base bind step, then
 * hands the item at that position to the holder's setContent, which loads the bean's resource id
 * into crsIv with Glide.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.CrsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class CrsAdapter extends AFinalRecyclerViewAdapter<CrsBean> {
    String TAG = "TestItemListViewHolder";
    private RecyclerView.ViewHolder holder;
    private int position;

    public CrsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new CrsListViewHolder(m_Inflater.inflate(R.layout.crs_item_layout, parent, false));
    }


    @Override
    protected void onBindCustomerViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        super.onBindCustomerViewHolder(holder, position);
        CrsListViewHolder myHolder = (CrsListViewHolder) holder;
        myHolder.setContent(position, getItem(position));

    }


    public class CrsListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.crs_iv)
        ImageView crsIv;

        public CrsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }

        public void setContent(int position, CrsBean crsBean) {
            // RoundedCorners(10) rounds every corner with a 10 pixel radius. The options are
            // rebuilt on each bind. Glide cancels any earlier load into crsIv when a recycled
            // holder starts a new one.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            Glide.with(m_Context).load(crsBean.getResId()).apply(options).into(crsIv);


        }
}
}
