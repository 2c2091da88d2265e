/*
 * Fills collected-course rows by id lookups on each bind, and shows a per-row check icon only
 * while the adapter's edit flag is set.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.MyCollectBean;

/**
 * Collected courses, with an edit mode that shows a check mark on each row (like MyCollectMallAdapter).
 */
public class CollectAdapter extends AFinalRecyclerViewAdapter<MyCollectBean.DataBean> {

    /**
     * Read on every bind; true shows the check icon on all rows.
     */
    private boolean isEdit;

    public CollectAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_collect_course, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        MyCollectBean.DataBean bean = getItem(position);
        View item = holder.itemView;
        // banner_default is shown while the image loads and if the load fails.
        ImageUtils.getPic(bean.getCollect_img(), item.findViewById(R.id.iv_img), m_Context, R.mipmap.banner_default);
        ((TextView) item.findViewById(R.id.tv_title)).setText(bean.getCollect_title());
        ((TextView) item.findViewById(R.id.tv_intro)).setText(bean.getIntro());
        ((TextView) item.findViewById(R.id.tv_price)).setText("¥" + bean.getCollect_price());
        ImageView ivCheck = item.findViewById(R.id.iv_check);
        // GONE, not INVISIBLE, so outside edit mode the icon takes no space in the row.
        ivCheck.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // select of 1 shows check_bg; anything else, e.g. 0, shows check.
        ivCheck.setImageResource(bean.getSelect() == 1 ? R.mipmap.check_bg : R.mipmap.check);
    }

    /**
     * Edit mode takes effect on the next bind; callers refresh the list.
     */
    public void setVisible(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * Lets callers read the current mode, e.g. to flip it.
     */
    public boolean getVisible() {
        return isEdit;
    }
}
