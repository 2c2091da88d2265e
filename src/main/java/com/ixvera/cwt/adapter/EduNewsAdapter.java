/*
 * Lists PubAdBean entries as news rows. Each row is inflated from edu_news_report_item into a
 * MyHolder whose fields are bound once, at construction. Every bind passes the item at its
 * position to setContent, which writes the cover image, title, creation time and view count into
 * those fields.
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
import com.ixvera.cwt.bean.PubAdBean;

public class EduNewsAdapter extends AFinalRecyclerViewAdapter<PubAdBean> {
    public EduNewsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.edu_news_report_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        super.onBindCustomerViewHolder(holder, position);
        EduNewsAdapter.MyHolder myHolder = (EduNewsAdapter.MyHolder) holder;
        myHolder.setContent(position, getItem(position));
    }

    class MyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_image)
        ImageView imageView;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_stamp)
        TextView tv_stamp;
        @BindView(R.id.tv_view)
        TextView tv_view;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setContent(int position, PubAdBean pubAdBean) {
            // The cover, the target view, the context and the banner_default mipmap are handed to
            // ImageUtils.getPic.
            ImageUtils.getPic(pubAdBean.getCover(),imageView,m_Context,R.mipmap.banner_default);
            tv_title.setText(pubAdBean.getTitle());
            tv_stamp.setText(pubAdBean.getCreate_time());
            // The view count is concatenated after a fixed label, so a count of 25 shows as
            // 阅读量：25.
            tv_view.setText("阅读量："+pubAdBean.getView_num());
        }

    }

}
