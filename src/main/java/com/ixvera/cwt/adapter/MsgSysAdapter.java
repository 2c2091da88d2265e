/*
 * Shows system messages (MsgSysBean.DataBean) as rows of item_sys_msg containing a title, a
 * labelled time and the content. onCreateCustomerViewHolder builds a MyHolder whose views
 * ButterKnife binds. onBindCustomerViewHolder passes the item for each position to that holder's
 * setContent.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.MsgSysBean;

public class MsgSysAdapter extends AFinalRecyclerViewAdapter<MsgSysBean.DataBean> {


    public MsgSysAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.item_sys_msg, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder only ever returns MyHolder.
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setContent(position, getItem(position));
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, MsgSysBean.DataBean dataBean) {
            tv_title.setText(dataBean.getTitle());
            // Adds a label and a full-width colon before the time, so a create_time of "10:30"
            // shows as "时间：10:30".
            tv_time.setText("时间：" + dataBean.getCreate_time());
            tv_content.setText(dataBean.getContent());
        }
    }
}
