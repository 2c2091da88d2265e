/*
 * Binds GroupBean.ListBean names into rows whose root view is itself the chip; this adapter keeps
 * no selection state.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.GroupBean;

/**
 * Club tags of the profile form: each row is a TextView chip with the club name. The screen toggles
 * a chip's selected state and colours on click.
 */
public class CommitTabAdapter extends AFinalRecyclerViewAdapter<GroupBean.ListBean> {

    public CommitTabAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // commit_tab_item's root must be a TextView, because bind casts itemView directly.
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.commit_tab_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((TextView) holder.itemView).setText(getItem(position).getName());
    }
}
