/*
 * Lists the chapters of a course (CourseDetailBean.ChapterBean) as rows of
 * item_detail_course_layout. Each row has a chapter name and a watch button whose colour,
 * background and label depend on the chapter's is_free value and the adapter-wide isBuy state.
 * setIsBuy sets isBuy, and every bind reads it. setContent styles the button and makes its taps
 * report the chapter to mOnItemClickListener.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.CourseDetailBean;

public class MyCourseAdapter extends AFinalRecyclerViewAdapter<CourseDetailBean.ChapterBean> {


    public MyCourseAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyDetailCourseHolder(m_Inflater.inflate(R.layout.item_detail_course_layout, parent, false));
    }

    /**
     * Values 1 and 0 select the two paid-chapter labels in setContent. The starting value -1
     * matches neither, so a paid chapter's label is set only once setIsBuy receives 0 or 1.
     */
    private int isBuy = -1;

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        MyDetailCourseHolder detailCourseHolder = (MyDetailCourseHolder) holder;
        detailCourseHolder.setContent(position, getItem(position));
    }

    class MyDetailCourseHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_order)
        TextView tv_order;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_watch_type)
        TextView tv_watch_type;

        public MyDetailCourseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, CourseDetailBean.ChapterBean chapterBean) {
            tv_order.setText(chapterBean.getChapter_name());
            int isFree = chapterBean.getIs_free();
            // An is_free of 1 gets the gray colour and the gray shape. Every other value gets red
            // text and logout_shape.
            tv_watch_type.setTextColor(isFree == 1 ? m_Context.getResources().getColor(R.color.color_3D4754) : m_Context.getResources().getColor(R.color.color_red));
            tv_watch_type.setBackgroundResource(isFree == 1 ? R.drawable.sign_up_gray_shape : R.drawable.logout_shape);
            // Free takes priority: with is_free 1 the label is 免费观看 whatever isBuy holds. With
            // is_free 0, an isBuy of 1 gives 点击播放 and an isBuy of 0 gives 购买观看.
            if (isFree == 1) {
                tv_watch_type.setText("免费观看");
            } else if (isBuy == 1) {
                tv_watch_type.setText("点击播放");
            } else if (isBuy == 0) {
                tv_watch_type.setText("购买观看");
            }
            // Only the button reports taps, not the whole row, and it passes the position and
            // chapter from this bind.
            tv_watch_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, chapterBean);
                    }
                }
            });
        }
    }
}
