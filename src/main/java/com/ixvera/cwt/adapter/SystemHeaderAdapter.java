/*
 * Lists system avatars, each row showing its picture and a check mark only on the entry whose
 * selector is 1. The two views are looked up on itemView at every bind, since a plain
 * BaseRecyclerViewHolder caches none.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.utils.SysHeaderBean;

/**
 * System avatars in DialogUtils.showSysHeader; the one with selector 1 carries a check mark.
 */
public class SystemHeaderAdapter extends AFinalRecyclerViewAdapter<SysHeaderBean> {

    public SystemHeaderAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_sys_header, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        SysHeaderBean bean = getItem(position);
        ImageUtils.getPic(bean.getPath(), holder.itemView.findViewById(R.id.iv_head), m_Context, R.mipmap.user_icon);
        // Any selector other than 1, including 0, hides the mark with GONE, so no space is kept
        // for it.
        holder.itemView.findViewById(R.id.iv_check).setVisibility(bean.getSelector() == 1 ? View.VISIBLE : View.GONE);
    }
}
