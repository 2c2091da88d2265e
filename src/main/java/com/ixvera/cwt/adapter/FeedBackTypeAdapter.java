/*
 * Shows FeedBackTypeBean options as a list of text labels. Rows come from type_item_layout wrapped
 * in a MyTypeHolder. Each bind runs the base step, then setData sets the label to the bean's
 * title.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.FeedBackTypeBean;

public class FeedBackTypeAdapter extends AFinalRecyclerViewAdapter<FeedBackTypeBean> {
    public FeedBackTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyTypeHolder(m_Inflater.inflate(R.layout.type_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        super.onBindCustomerViewHolder(holder, position);
        MyTypeHolder myHolder = (MyTypeHolder)holder;
        myHolder.setData(position,getItem(position));
    }


    class MyTypeHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_type_label)
        TextView tv_type_label;

        public MyTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position, FeedBackTypeBean typeBean) {
            // The label text is overwritten on every bind, so a recycled holder never keeps the
            // previous item's title.
            tv_type_label.setText(typeBean.getTitle());
        }
    }

}
