/*
 * Renders MyCourseBean.DataBean items as kc_item_layout rows. Each bind looks up the item at the
 * position and passes it to a KcListViewHolder, which loads the thumbnail and writes the title,
 * start time, teacher and price texts. Holders are created only in onCreateCustomerViewHolder, so
 * every holder bound here is a KcListViewHolder.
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
import com.ixvera.cwt.bean.MyCourseBean;

public class KcAdapter extends AFinalRecyclerViewAdapter<MyCourseBean.DataBean> {

    String TAG = "TestItemListViewHolder";
    private RecyclerView.ViewHolder holder;
    private int position;

    public KcAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new KcListViewHolder(
                m_Inflater.inflate(R.layout.kc_item_layout, parent,false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        MyCourseBean.DataBean data = getItem(position);

        ((KcListViewHolder) holder).setContent(position, data);
    }

    public class KcListViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.mykc_item_iv)
        ImageView mykcItemIv;
        @BindView(R.id.mykc_item_title_tv)
        TextView mykc_item_title_tv;
        @BindView(R.id.mykc_item_time_tv)
        TextView mykc_item_time_tv;

        @BindView(R.id.mykc_item_teacher_tv)
        TextView mykc_item_teacher_tv;
        @BindView(R.id.mykc_item_price_tv)
        TextView mykc_item_price_tv;

        public KcListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setContent(int position, MyCourseBean.DataBean data) {
            // Loads thumb_image into the icon through ImageUtils, passing banner_default as the
            // default image resource.
            ImageUtils.getPic(data.getThumb_image(),mykcItemIv,m_Context, R.mipmap.banner_default);

            mykc_item_title_tv.setText(data.getC_name());
            mykc_item_time_tv.setText(data.getOpen_time() + "开课");
            // Name and tag are joined with no separator: name A and tag B show as 讲师：AB.
            mykc_item_teacher_tv.setText("讲师：" + data.getTeacher_name() + data.getTeacher_tag());
            // A pay_money of 99 shows as ¥99; the value is printed as the bean returns it, without
            // number formatting.
            mykc_item_price_tv.setText("¥" + data.getPay_money());
        }

    }
}
