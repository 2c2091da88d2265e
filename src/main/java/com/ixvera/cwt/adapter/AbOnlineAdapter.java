/*
 * Shows offline course entries as rows with a rounded thumbnail, title, opening time, teacher and
 * price. The base adapter decides when rows are created and bound. This subclass inflates
 * ab_offline_item_layout and lets the base set the click handlers first. It then passes the row's
 * item to FindAllViewHolder.setContent, which fills the views ButterKnife bound in the holder's
 * constructor.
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
import com.ixvera.cwt.bean.MyAbilityDetailBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 描述: 我的能力 adapter
 */
public class AbOnlineAdapter extends AFinalRecyclerViewAdapter<MyAbilityDetailBean.OfflineCourseBean> {


    public AbOnlineAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new FindAllViewHolder(m_Inflater.inflate(R.layout.ab_offline_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        super.onBindCustomerViewHolder(holder, position);
        // The cast holds because onCreateCustomerViewHolder builds only this holder type and the
        // base never binds the placeholder through this method.
        FindAllViewHolder viewHolder = (FindAllViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    private RecyclerView.ViewHolder holder;
    private int position;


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

        public FindAllViewHolder(View view) {
            super(view);
            // Binding here sets the view fields before any setContent call can use them.
            ButterKnife.bind(this, view);
        }

        public void setContent(int position, MyAbilityDetailBean.OfflineCourseBean bean) {
            // Rounds the thumbnail's corners with a radius of 10 pixels.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            Glide.with(m_Context).load(bean.getThumb()).apply(options).into(findLikeIv);
            // Appending an empty string makes the argument a String whatever getC_name returns; a
            // null name shows as "null".
            findLikeTitleTv.setText(bean.getC_name() + "");
            findLikeKctimeTv.setText(bean.getOpen_time() + "开课");
            // Teacher name and tags are joined with no separator, so name A with tags B reads
            // 讲师：AB.
            findLikeTeacherTv.setText("讲师：" + bean.getTeacher_name() + bean.getTags());
            findLikePriceTv.setText("¥" + bean.getPrice());

        }
    }

}
