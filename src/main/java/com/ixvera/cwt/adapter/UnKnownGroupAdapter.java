/*
 * Lists group courses from GroupCourse.DataBean items, using one holder type and one layout.
 * onBindCustomerViewHolder passes each bean to setContent. setContent fills in the title, teacher,
 * class time, open time and a grade, term and course line, and sends taps on tv_pre to the
 * adapter's item click listener.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.GroupCourse;

public class UnKnownGroupAdapter extends AFinalRecyclerViewAdapter<GroupCourse.DataBean> {

    public UnKnownGroupAdapter(Context context) {
        super(context);
    }

    @Override
    protected UnKnownGroupBeanListViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new UnKnownGroupBeanListViewHolder(m_Inflater.inflate(R.layout.group_choose_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((UnKnownGroupBeanListViewHolder) holder).setContent(position, getItem(position));
    }

    public class UnKnownGroupBeanListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.kc_type_tv)
        TextView kc_type_tv;
        @BindView(R.id.kc_info_tv)
        TextView kc_info_tv;
        @BindView(R.id.theacher_name)
        TextView teacher_name;
        @BindView(R.id.kc_time_tv)
        TextView kc_time_tv;
        @BindView(R.id.tv_pre)
        TextView tv_pre;
        @BindView(R.id.mykc_item_time_tv)
        TextView mykc_item_time_tv;

        public UnKnownGroupBeanListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(final int position, final GroupCourse.DataBean data) {
            kc_type_tv.setText(data.getTitle());
            // Labels are added around the bean values: the teacher name gets a teacher suffix, and
            // the two times get class-time and selection-opening-time prefixes.
            teacher_name.setText(data.getTeacher_name() + "老师");
            mykc_item_time_tv.setText("上课时间：" + data.getClass_begins());
            kc_time_tv.setText("选课开放时间：" + data.getOpen_time());
            // Fields are joined with " | ", so grade G, term T and course C show as "G | T | C".
            kc_info_tv.setText(data.getGrade_name() + " | " + data.getTerm() + " | " + data.getCourse_name());
            // A new listener is set on each bind, so the captured position and data belong to the
            // row bound last.
            tv_pre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(tv_pre, position, data);
                }
            });
        }
    }
}
