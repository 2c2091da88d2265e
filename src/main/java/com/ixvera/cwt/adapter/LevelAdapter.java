/*
 * Shows LevelBean entries as item_level rows, each with a name, an icon loaded through ImageUtils
 * and a check mark for the selected level. The adapter inflates a MyHolder per row and, on bind,
 * passes it the bean at that position.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.LevelBean;

public class LevelAdapter extends AFinalRecyclerViewAdapter<LevelBean> {

    public LevelAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(m_Inflater.inflate(R.layout.item_level, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        LevelBean bean = getItem(position);
        ((MyHolder) holder).setContent(position, bean);
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_check)
        ImageView iv_check;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setContent(int position, LevelBean bean) {
            // Only selector 1 shows the check; any other value hides it. Both branches set
            // visibility because holders are reused and would otherwise keep another row's check.
            if (bean.getSelector() == 1) {
                iv_check.setVisibility(View.VISIBLE);
            } else {
                iv_check.setVisibility(View.GONE);
            }
            // banner_default is passed as the default image resource for the icon.
            ImageUtils.getPic(bean.getImg(),iv_icon,m_Context,R.mipmap.banner_default);
            tv_name.setText(bean.getStage_name());
        }
    }
}
