/*
 * Turns GroupCourse.DataBean entries into mygroup_item_layout rows. onCreateCustomerViewHolder
 * inflates each row into a KnownGroupBeanListViewHolder. Each bind gets the item at the position
 * and lets the holder write the course name, teacher, class time and a combined grade, term and
 * subject line.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.GroupCourse;

public class KnownGroupAdapter extends AFinalRecyclerViewAdapter<GroupCourse.DataBean> {

    String TAG = "TestItemListViewHolder";
    private RecyclerView.ViewHolder holder;
    private int position;

    public KnownGroupAdapter(Context context) {
        super(context);
    }

    /**
     * The return type is narrowed to KnownGroupBeanListViewHolder, which the override allows
     * because it is a BaseRecyclerViewHolder.
     */
    @Override
    protected KnownGroupBeanListViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new KnownGroupBeanListViewHolder(
                m_Inflater.inflate(R.layout.mygroup_item_layout, parent,false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        GroupCourse.DataBean data = getItem(position);

        ((KnownGroupBeanListViewHolder) holder).setContent(position, data);
    }

    public class KnownGroupBeanListViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.my_group_title_tv)
        TextView my_group_title_tv;
        @BindView(R.id.kc_info_tv)
        TextView kc_info_tv;

        @BindView(R.id.teacher_name)
        TextView teacher_name;
        @BindView(R.id.kc_time_tv)
        TextView kc_time_tv;

        public KnownGroupBeanListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setContent(int position, GroupCourse.DataBean data) {
            my_group_title_tv.setText(data.getCourse_name());
            // Appends 老师 directly, so teacher name X shows as X老师.
            teacher_name.setText(data.getTeacher_name() + "老师");
            kc_time_tv.setText("上课时间：" + data.getClass_begins());
            // Three fields joined by " | ": grade G3, term T1 and subject Math give G3 | T1 |
            // Math.
            kc_info_tv.setText(data.getGrade_name() + " | " + data.getTerm() + " | " + data.getSubjects_name());
        }

    }
}
