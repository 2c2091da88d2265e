/*
 * Supplies RecyclerView rows inflated from know_course_detail_item for a list of KnowDetailBean
 * items. Each bind fetches the bean at the row's position and passes it, with the position, to a
 * private MyHolder created in onCreateCustomerViewHolder.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.KnowDetailBean;

public class KnowCourseDetailAdapter extends AFinalRecyclerViewAdapter<KnowDetailBean> {

    public KnowCourseDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.know_course_detail_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // MyHolder is the only holder type this adapter creates, which is what the cast below
        // relies on.
        super.onBindCustomerViewHolder(holder, position);
        KnowDetailBean bean = getItem(position);
        ((MyHolder) holder).setContent(bean, position);
    }

    private class MyHolder extends BaseRecyclerViewHolder {

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setContent(KnowDetailBean bean, int position) {
        }
    }
}
