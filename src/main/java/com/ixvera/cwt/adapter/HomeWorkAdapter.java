/*
 * Binds MyHomeWork.DataBean items into MyHolder rows, writing three strings per row into views
 * cached at holder creation.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.MyHomeWork;

/**
 * Homework rows: name, subject and course, and the upload time.
 */
public class HomeWorkAdapter extends AFinalRecyclerViewAdapter<MyHomeWork.DataBean> {

    public HomeWorkAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // home_work_item_layout must contain tv_name, tv_info and tv_time, as MyHolder finds them
        // by id.
        return new MyHolder(m_Inflater.inflate(R.layout.home_work_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        MyHolder myHolder = (MyHolder) holder;
        MyHomeWork.DataBean bean = getItem(position);
        myHolder.tv_name.setText(bean.getHomework_name());
        // Subject and course share one line joined by " | ", e.g. "Math | Algebra".
        myHolder.tv_info.setText(bean.getSubjects_name() + " | " + bean.getCourse_name());
        // create_time is shown as given.
        myHolder.tv_time.setText(bean.getCreate_time());
    }

    /**
     * Looks up the three text views once per inflated row.
     */
    class MyHolder extends BaseRecyclerViewHolder {
        TextView tv_name, tv_info, tv_time;

        MyHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_info = view.findViewById(R.id.tv_info);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
