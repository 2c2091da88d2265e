/*
 * Shows one string per row, each inflated from item_my_label and filled from the item at that
 * position.
 */
package com.ixvera.cwt.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cwt.R;

/**
 * Menu of the "我的" tab: one text per cell (item_my_label).
 */
public class LabelAdapter extends AFinalRecyclerViewAdapter<String> {

    public LabelAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must itself be a TextView, because binding casts itemView straight to
        // one.
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_my_label, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((TextView) holder.itemView).setText(getItem(position));
    }
}
