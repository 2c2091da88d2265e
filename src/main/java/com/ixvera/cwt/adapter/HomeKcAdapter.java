/*
 * Binds CourseBean items into KcHolder rows, whose five views are found once when the holder is
 * made; setContent then writes cover, text and counts.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.CourseBean;

/**
 * Course rows of the home tab and the search screens: cover, name, teacher with tags, price and
 * the number of buyers.
 */
public class HomeKcAdapter extends AFinalRecyclerViewAdapter<CourseBean> {

    public HomeKcAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new KcHolder(m_Inflater.inflate(R.layout.home_kc_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((KcHolder) holder).setContent(getItem(position));
    }

    /**
     * Inner class so setContent can use the adapter's m_Context for image loading.
     */
    class KcHolder extends BaseRecyclerViewHolder {
        private final ImageView ivCover;
        private final TextView tvName;
        private final TextView tvTeacher;
        private final TextView tvPrice;
        private final TextView tvNum;

        KcHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.home_kc_iv);
            tvName = itemView.findViewById(R.id.home_kc_name_tv);
            tvTeacher = itemView.findViewById(R.id.home_kc_teacher_tv);
            tvPrice = itemView.findViewById(R.id.home_kc_price_tv);
            tvNum = itemView.findViewById(R.id.home_kc_num_tv);
        }

        void setContent(CourseBean bean) {
            // Cover is centre-cropped with 6 dp rounded corners, e.g. 18 px at density 3, with
            // banner_default while loading or on error.
            ImageUtils.getCircularPic(bean.getThumb_image(), ivCover, m_Context, 6, R.mipmap.banner_default);
            tvName.setText(bean.getC_name());
            // Null tags become an empty string, so the label ends with two spaces, e.g. "讲师：X  "
            // with no tags.
            tvTeacher.setText("讲师：" + bean.getTeacher_name() + "  " + (bean.getTags() == null ? "" : bean.getTags()));
            // Price is shown as returned, after a ¥ sign.
            tvPrice.setText("¥" + bean.getPrice());
            // A sign_up of 12 shows 12人已购买.
            tvNum.setText(bean.getSign_up() + "人已购买");
        }
    }
}
