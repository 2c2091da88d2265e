/*
 * Adapts a list of LectureBean.DataBean lectures to RecyclerView rows inflated from
 * jz_item_layout. The base adapter supplies the inflater, context, item lookup and click listener;
 * this class creates a CrsListViewHolder per row and, on each bind, hands it the item and its
 * position. The holder fills the text and image views. It routes taps on the status label to the
 * shared item-click listener unless the lecture is already marked as signed up.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.LectureBean;

public class JiangZuoAdapter extends AFinalRecyclerViewAdapter<LectureBean.DataBean> {

    String TAG = "TestItemListViewHolder";

    public JiangZuoAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params and leaves
        // attaching it to the RecyclerView.
        return new CrsListViewHolder(
                m_Inflater.inflate(R.layout.jz_item_layout, parent,false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        // The cast below relies on every holder reaching this method having come from
        // onCreateCustomerViewHolder, which builds only CrsListViewHolder.
        LectureBean.DataBean data = getItem(position);

        ((CrsListViewHolder) holder).setContent(position, data);
    }

    public class CrsListViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.jz_item_iv)
        ImageView jzItemIv;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.jz_item_title)
        TextView jzItemTitle;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_cost)
        TextView tv_cost;
        @BindView(R.id.tv_view)
        TextView tv_view;
        @BindView(R.id.clt_sign_up)
        ConstraintLayout clt_sign_up;

        public CrsListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setContent(int position, LectureBean.DataBean data) {
            tv_view.setText("阅读量：" + data.getRead_num());
            jzItemTitle.setText(data.getTitle());
            tv_content.setText(data.getIntroduction());
            tv_num.setText("人数：" + data.getNumber());
            tv_time.setText("时间：" + data.getCreate_time());
            // For a cost of 50 this shows 费用：50元, with only the label colored #3D4754 by the font
            // tag.
            tv_cost.setText(Html.fromHtml("<font color='#3D4754'>费用：</font>" + data.getCost() + "元"));

            // Text, background and text color all follow the same selected check and are set on
            // every bind, because a recycled holder would otherwise keep the previous row's state.
            tv_status.setText(data.getSelected() == 1 ? "已报名" : "我要报名");
            tv_status.setBackgroundResource(data.getSelected() == 1 ?
                    R.drawable.sign_up_already_shape : R.drawable.feed_back_sub_shape);
            tv_status.setTextColor(Color.parseColor(data.getSelected() == 1 ?
                    "#999999" : "#ffffff"));
            ImageUtils.getCircularPic(data.getThumb(), jzItemIv, m_Context, 4, R.mipmap.banner_default);
            clt_sign_up.setVisibility(data.getType() == 1 ? View.GONE : View.VISIBLE);

            // The listener is replaced on each bind and captures this bind's position and item;
            // selected is read again at click time.
            tv_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(data.getSelected()==1){
                        return;
                    }
                    mOnItemClickListener.onItemClick(tv_status, position, data);
                }
            });
        }

    }
}
