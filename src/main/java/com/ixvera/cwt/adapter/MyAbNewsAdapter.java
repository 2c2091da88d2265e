/*
 * Lists news entries (MyAbilityDetailBean.NewsBean) as rows of ab_news_report_item, each with a
 * cover image, a title and a time stamp. The holder binds its views through ButterKnife.
 * onBindCustomerViewHolder runs the base bind and then gives the item for that position to
 * setContent.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.MyAbilityDetailBean;

public class MyAbNewsAdapter extends AFinalRecyclerViewAdapter<MyAbilityDetailBean.NewsBean> {


    public MyAbNewsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.ab_news_report_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The base bind runs first, so the item's own values are applied after anything the base
        // class sets on the row.
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder) holder).setContent(position, getItem(position));
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_image)
        ImageView imageView;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_stamp)
        TextView tv_stamp;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, MyAbilityDetailBean.NewsBean newsBean) {
            // Passes R.mipmap.banner_default as a fourth argument, together with the cover URL and
            // the target view.
            ImageUtils.getPic(newsBean.getCover(), imageView, m_Context, R.mipmap.banner_default);
            tv_title.setText(newsBean.getTitle());
            tv_stamp.setText(newsBean.getCreate_time());
        }
    }
}
