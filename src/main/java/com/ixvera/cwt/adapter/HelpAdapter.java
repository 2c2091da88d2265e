/*
 * Binds help titles into item_help rows and launches the detail screen from the adapter's
 * activity.
 */
package com.ixvera.cwt.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.HelpBean;
import com.ixvera.cwt.ui.activity.HelpCenterDetailActivity;
import com.ixvera.cwt.utils.OpenActivity;

/**
 * Help articles by title; a tap opens the article in HelpCenterDetailActivity ("id").
 */
public class HelpAdapter extends AFinalRecyclerViewAdapter<HelpBean> {

    public HelpAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_help, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        HelpBean bean = getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        // A new listener replaces the old one on each bind, so a recycled row opens the bean it
        // now shows.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            // The detail screen receives the id as a string under the key "id".
            OpenActivity.openAct(m_Activity, HelpCenterDetailActivity.class, bundle);
        });
    }
}
