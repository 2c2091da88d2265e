/*
 * Renders MsgOrderBean.DataBean messages as rows of item_order_msg showing title, cover, time,
 * content and a source line, and reports taps on a row. Each holder binds its views through
 * ButterKnife when it is created. onBindCustomerViewHolder passes each position and item to
 * setContent. setContent fills the row and installs a click listener that forwards to
 * mOnItemClickListener when one is set.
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
import com.ixvera.cwt.bean.MsgOrderBean;

public class MsgOrderAdapter extends AFinalRecyclerViewAdapter<MsgOrderBean.DataBean> {


    public MsgOrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.item_order_msg, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setContent(position, getItem(position));
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_from)
        TextView tv_from;
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, MsgOrderBean.DataBean dataBean) {
            tv_name.setText(dataBean.getTitle());
            ImageUtils.getPic(dataBean.getCover(), iv_img, m_Context);
            tv_time.setText(dataBean.getCreate_time());
            tv_desc.setText(dataBean.getContent());
            // Puts the express name and number after a fixed prefix, so a name "Air" with number
            // "42" shows as "来自Air-42".
            tv_from.setText("来自" + dataBean.getExpress_name() + "-" + dataBean.getExpress_no());

            // The new listener replaces the one from this row's earlier bind. It captures the
            // position and item given to this call.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While no item listener is set, taps on the row do nothing.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, dataBean);
                    }
                }
            });
        }
    }
}
