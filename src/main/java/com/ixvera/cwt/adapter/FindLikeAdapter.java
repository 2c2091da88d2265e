/*
 * Renders FindAllBean courses as rows with a thumbnail, a name, a start time, a teacher line and a
 * price. Rows are inflated from find_like_item_layout into FindAllViewHolder. Each bind runs the
 * base step and passes the item at that position to setContent, which fills every view from the
 * bean.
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

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.FindAllBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class FindLikeAdapter extends AFinalRecyclerViewAdapter<FindAllBean> {

    private RecyclerView.ViewHolder holder;
    private int position;

    public FindLikeAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new FindAllViewHolder(m_Inflater.inflate(R.layout.find_like_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        super.onBindCustomerViewHolder(holder, position);
        FindAllViewHolder myHolder = (FindAllViewHolder) holder;
        myHolder.setContent(position, getItem(position));

    }

    public class FindAllViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.find_like_iv)
        ImageView findLikeIv;
        @BindView(R.id.find_like_title_tv)
        TextView findLikeTitleTv;
        @BindView(R.id.find_like_kctime_tv)
        TextView findLikeKctimeTv;
        @BindView(R.id.find_like_teacher_tv)
        TextView findLikeTeacherTv;
        @BindView(R.id.find_like_price_tv)
        TextView findLikePriceTv;

        public FindAllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }

        public void setContent(int position, FindAllBean findBean) {
            // Glide loads the thumb with corners rounded at a 10 pixel radius, the same options
            // CrsAdapter uses.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            Glide.with(m_Context).load(findBean.getThumb()).apply(options).into(findLikeIv);
            // Concatenating with an empty string hands setText a String. By Java's string
            // conversion, a null name would show as the text null.
            findLikeTitleTv.setText(findBean.getC_name() + "");
            // The open time is shown with the fixed suffix 开课 appended directly after it.
            findLikeKctimeTv.setText(findBean.getOpen_time() + "开课");
            // The teacher name and the tags are joined with no separator after the label, so name
            // A and tags B give 讲师：AB.
            findLikeTeacherTv.setText("讲师：" + findBean.getTeacher_name() + findBean.getTags());
            findLikePriceTv.setText("¥" + findBean.getPrice());

        }


    }

}
