/*
 * Lists MsgBean.OrderMsgBean items using rows inflated from msg_item_layout. MyHolder binds no
 * views, and onBindCustomerViewHolder only defers to the base class. Whatever that base bind does
 * is therefore the only per-row step.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.MsgBean;

public class MsgAdapter extends AFinalRecyclerViewAdapter<MsgBean.OrderMsgBean> {


    public MsgAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.msg_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
    }

    private class MyHolder extends BaseRecyclerViewHolder {
        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
