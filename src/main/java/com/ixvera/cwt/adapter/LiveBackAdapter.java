/*
 * Shows ColorfulVideo items as rows inflated from color_back_item_layout. For each row,
 * onCreateCustomerViewHolder builds a ColorHolder, which binds its views through ButterKnife.
 * onBindCustomerViewHolder then runs the base bind and hands the item for that position to the
 * holder's setContent, which fills the texts and the avatar.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.ColorfulVideo;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveBackAdapter extends AFinalRecyclerViewAdapter<ColorfulVideo> {


    public LiveBackAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. parent is passed
        // only so the inflated root gets its layout params.
        return new ColorHolder(m_Inflater.inflate(R.layout.color_back_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ColorHolder colorHolder = (ColorHolder) holder;
        colorHolder.setContent(position, getItem(position));

    }

    class ColorHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_level)
        TextView tv_level;
        @BindView(R.id.civ)
        CircleImageView civ;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tv_num)
        TextView tv_num;

        public ColorHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ColorHolder_ViewBinding class. The
            // fields stay null until this runs.
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, ColorfulVideo colorfulVideo) {
            tv_title.setText(colorfulVideo.getTitle());
            tv_name.setText(colorfulVideo.getUser_name());
            // tv_level receives the tag and tv_tag receives the category name, so the two are easy
            // to confuse.
            tv_level.setText(colorfulVideo.getTag());
            ImageUtils.getPic(colorfulVideo.getIcon(), civ, m_Context);
            tv_tag.setText(colorfulVideo.getCate_name());
            // Appends a fixed suffix to the count, so a view_num of 120 shows as "120人已观看".
            tv_num.setText(colorfulVideo.getView_num() + "人已观看");
        }
    }
}
