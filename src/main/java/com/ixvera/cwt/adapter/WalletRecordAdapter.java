/*
 * Shows one WalletBean.ListBean per row. MyHolder gets its three text views from ButterKnife,
 * which uses the matching generated binding class, and setContent copies the title, create time
 * and money into them unchanged.
 */
package com.ixvera.cwt.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.WalletBean;

/**
 * Wallet balance records: what, when, and the signed amount; rows have no click handling.
 */
public class WalletRecordAdapter extends AFinalRecyclerViewAdapter<WalletBean.ListBean> {

    public WalletRecordAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.item_wallet_record, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // This cast holds because onCreateCustomerViewHolder makes only MyHolder instances.
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setContent(getItem(position));
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_money)
        TextView tv_money;

        public MyHolder(View itemView) {
            super(itemView);
            // Binding runs in the constructor, so the fields are set before the first setContent.
            ButterKnife.bind(this, itemView);
        }

        public void setContent(WalletBean.ListBean bean) {
            tv_title.setText(bean.getTitle());
            tv_time.setText(bean.getCreate_time());
            // Money is shown as the raw string from the bean, with no formatting or sign added
            // here.
            tv_money.setText(bean.getMoney());
        }
    }
}
