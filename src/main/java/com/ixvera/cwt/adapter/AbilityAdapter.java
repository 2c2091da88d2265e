/*
 * Shows course entries as rows with a rounded thumbnail, title, viewer count and a level label
 * chosen from the item's q_type. The base adapter decides when rows are created and bound. This
 * subclass inflates ability_item_layout and calls super first to keep the base click handlers. It
 * then passes the item to AbilityViewHolder.setContent, which fills the views ButterKnife bound in
 * the holder's constructor.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.MyAbilityBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 描述: 我的能力 adapter
 */
public class AbilityAdapter extends AFinalRecyclerViewAdapter<MyAbilityBean.CourseBean> {


    public AbilityAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AbilityViewHolder(m_Inflater.inflate(R.layout.ability_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        super.onBindCustomerViewHolder(holder, position);
        // The cast holds because onCreateCustomerViewHolder builds only this holder type and the
        // placeholder row never reaches this method.
        AbilityViewHolder viewHolder = (AbilityViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    private RecyclerView.ViewHolder holder;
    private int position;


    public class AbilityViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.ability_iv)
        ImageView ability_iv;
        @BindView(R.id.ability_title)
        TextView ability_title;
        @BindView(R.id.tv_level)
        TextView tv_level;
        @BindView(R.id.ability_gk_tv)
        TextView ability_gk_tv;

        public AbilityViewHolder(View view) {
            super(view);
            // Binding here sets the view fields before any setContent call can use them.
            ButterKnife.bind(this, view);
        }

        public void setContent(int position, MyAbilityBean.CourseBean bean) {
            // Options are built for each bind: corners rounded with a radius of 10 pixels, with
            // banner_default shown while loading and when the load fails.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            options.placeholder(R.mipmap.banner_default);
            options.error(R.mipmap.banner_default);

            ability_title.setText(bean.getC_name());
            Glide.with(m_Context).load(bean.getThumb()).apply(options).into(ability_iv);
            // The count comes before the suffix, so 12 reads 12人已观看.
            ability_gk_tv.setText(bean.getSign_up()+"人已观看");
            // Only q_type values 0 to 3 have a label. Any other value clears the text a recycled
            // holder showed before.
            if (bean.getQ_type() == 0) {
                tv_level.setText("领导");
            } else if (bean.getQ_type() == 1) {
                tv_level.setText("执行");
            } else if (bean.getQ_type() == 2) {
                tv_level.setText("创新");
            } else if (bean.getQ_type() == 3) {
                tv_level.setText("情商");
            } else {
                tv_level.setText("");
            }

        }
    }

}
