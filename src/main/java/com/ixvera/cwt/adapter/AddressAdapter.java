/*
 * Binds AddressBean rows into AddressHolder, which ButterKnife fills, and forwards button taps to
 * mOnItemClickListener with the row's current position and its bean.
 */
package com.ixvera.cwt.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.AddressBean;
import com.ixvera.cwt.ui.activity.AddressListActivity;

/**
 * 收货地址 rows: name, phone, address, and the default / edit / delete buttons, reported with their
 * own view; a tap elsewhere on the row reports the row.
 */
public class AddressAdapter extends AFinalRecyclerViewAdapter<AddressBean> {

    public AddressAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, as RecyclerView attaches
        // rows itself.
        return new AddressHolder(m_Inflater.inflate(R.layout.item_address, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        AddressHolder addressHolder = (AddressHolder) holder;
        // getItem gives the bean for this position, which setContent captures for the click
        // listener.
        addressHolder.setContent(getItem(position));
    }

    class AddressHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_consignee)
        TextView tvConsignee;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public AddressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(final AddressBean bean) {
            // The name and address strings come from AddressListActivity's static helpers, so the
            // list and that screen format them the same way.
            tvConsignee.setText(AddressListActivity.consignee(bean));
            tvAddress.setText(AddressListActivity.fullAddress(bean));
            // is_default of 1 shows 默认地址; any other value, e.g. 0, shows 设为默认.
            tvDefault.setText(bean.getIs_default() == 1 ? "默认地址" : "设为默认");
            // One listener serves all three buttons and passes the tapped view, so its id tells
            // which button was hit.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time, so it reflects moves or removals
                    // since binding, while bean stays the one bound here.
                    mOnItemClickListener.onItemClick(view, getAdapterPosition(), bean);
                }
            };
            tvDefault.setOnClickListener(listener);
            tvEdit.setOnClickListener(listener);
            tvDelete.setOnClickListener(listener);
        }
    }
}
