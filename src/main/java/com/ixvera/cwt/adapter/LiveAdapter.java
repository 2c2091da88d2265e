/*
 * Lists LiveListBean items as live_item_layout cards. A type flag, 1 by default and changed
 * through setType, decides on each bind whether the status label and viewer count appear. Every
 * bind loads the thumbnail with Glide using rounded corners and a placeholder, then writes the
 * count, title, user name and tag. The holder reads type and m_Context from the adapter, so each
 * row reflects the value type had when that row was bound.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.LiveListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class LiveAdapter extends AFinalRecyclerViewAdapter<LiveListBean> {

    private final int width;
    private int type = 1;

    public LiveAdapter(Context context) {
        super(context);
        // Screen width minus ScreenUtils.dip2px(context, 30), computed once from the construction
        // context.
        width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 30);
    }

    /**
     * Changes nothing already on screen; rows pick up the new type only when they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.live_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        LiveListBean bean = getItem(position);
        ((MyHolder) holder).setContent(position, bean);
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.iv_pause)
        ImageView iv_pause;
        @BindView(R.id.tv_lv_status)
        TextView tv_lv_status;

        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_level)
        TextView tv_level;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setContent(int position, LiveListBean bean) {
            // The placeholder drawable lv_bg shows until Glide delivers the thumbnail, and the
            // transform rounds the corners with a radius from dip2px(m_Context, 4).
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.lv_bg);
            options.transform(new RoundedCorners(ScreenUtils.dip2px(m_Context, 4)));//钝化
            Glide.with(m_Context).load(bean.getThumb()).apply(options).into(iv_bg);

            tv_lv_status.setVisibility(type==1 ? View.VISIBLE : View.GONE);
            tv_num.setVisibility(type==1 ? View.VISIBLE : View.GONE);

            tv_num.setText(bean.getUser_count() + "人已观看");
            tv_title.setText(bean.getTitle());
            tv_name.setText(bean.getUser_name());
            tv_level.setText(bean.getTag());
            // TextUtils.isEmpty is true for a null tag and for an empty one, so either hides the
            // level label.
            tv_level.setVisibility(TextUtils.isEmpty(bean.getTag()) ? View.GONE : View.VISIBLE);
        }
    }

}
