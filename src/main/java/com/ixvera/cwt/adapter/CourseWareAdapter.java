/*
 * Binds CourseWareListBean items into MyHolder rows: the thumb through Glide with a default
 * banner, then the title and creation time as text.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.CourseWareListBean;

/**
 * Courseware rows: cover, title and date.
 */
public class CourseWareAdapter extends AFinalRecyclerViewAdapter<CourseWareListBean> {

    public CourseWareAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Views are looked up once in MyHolder, so later binds only set content.
        return new MyHolder(m_Inflater.inflate(R.layout.course_ware_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        MyHolder myHolder = (MyHolder) holder;
        CourseWareListBean bean = getItem(position);
        // banner_default covers both the loading time and a failed load.
        ImageUtils.getPic(bean.getThumb(), myHolder.iv_thumb, m_Context, R.mipmap.banner_default);
        myHolder.tv_title.setText(bean.getTitle());
        // create_time is shown as given, without formatting.
        myHolder.tv_time.setText(bean.getCreate_time());
    }

    /**
     * Inner, not static; it only caches the three views found in its constructor.
     */
    class MyHolder extends BaseRecyclerViewHolder {
        ImageView iv_thumb;
        TextView tv_title, tv_time;

        MyHolder(View view) {
            super(view);
            iv_thumb = view.findViewById(R.id.iv_thumb);
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
