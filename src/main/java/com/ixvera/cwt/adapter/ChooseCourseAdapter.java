package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.GroupCourse;

/**
 * Bookable club courses (group_choose_item_layout); tv_pre shows whether booking is open. A tap on
 * the row goes to the screen's listener.
 */
public class ChooseCourseAdapter extends AFinalRecyclerViewAdapter<GroupCourse.DataBean> {

    public ChooseCourseAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.group_choose_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder) holder).setContent(getItem(position));
    }

    class MyHolder extends BaseRecyclerViewHolder {
        TextView kc_type_tv, kc_info_tv, teacher_name, kc_time_tv, tv_pre, mykc_item_time_tv;

        MyHolder(View view) {
            super(view);
            kc_type_tv = view.findViewById(R.id.kc_type_tv);
            kc_info_tv = view.findViewById(R.id.kc_info_tv);
            teacher_name = view.findViewById(R.id.theacher_name);
            kc_time_tv = view.findViewById(R.id.kc_time_tv);
            tv_pre = view.findViewById(R.id.tv_pre);
            mykc_item_time_tv = view.findViewById(R.id.mykc_item_time_tv);
        }

        void setContent(GroupCourse.DataBean data) {
            kc_type_tv.setText(data.getTitle());
            teacher_name.setText(data.getTeacher_name() + "老师");
            mykc_item_time_tv.setText("上课时间：" + data.getClass_begins());
            kc_time_tv.setText("选课开放时间：" + data.getOpen_time());
            kc_info_tv.setText(data.getGrade_name() + " | " + data.getTerm() + " | " + data.getCourse_name()
                    + " | " + data.getApply_num() + "/" + data.getTotal_num() + "人");
            // Same window and places test as the screen's click handler.
            long now = System.currentTimeMillis();
            if (now < data.getApply_start_time() * 1000L) {
                tv_pre.setText("未开始");
            } else if (now >= data.getApply_end_time() * 1000L) {
                tv_pre.setText("已结束");
            } else if (Integer.valueOf(data.getApply_num()) >= Integer.valueOf(data.getTotal_num())) {
                tv_pre.setText("已满员");
            } else {
                tv_pre.setText("立即预约");
            }
        }
    }
}
