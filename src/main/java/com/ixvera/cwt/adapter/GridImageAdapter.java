/*
 * Shows UploadBean entries as a grid of square tiles, each either a picked image with a delete
 * control or an add button. The constructor computes availableWidth once, and each ViewHolder
 * sizes its add and image views to a quarter of it. Each bind calls showData, which picks the tile
 * state from whether the bean's path is empty. It also routes clicks on the add or delete control
 * to mOnItemClickListener with the position and the bean.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.UploadBean;
import com.ixvera.cwt.ui.view.ResizableImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GridImageAdapter extends AFinalRecyclerViewAdapter<UploadBean> {
    /**
     * Screen width minus dip2px(72), computed once in the constructor, so later changes in screen
     * width are not picked up.
     */
    private final int availableWidth;

    public GridImageAdapter(Context context) {
        super(context);
        availableWidth = ScreenUtils.getScreenWidth(m_Context) - ScreenUtils.dip2px(context, 72);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_feedback_photo, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.showData(position);
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_del)
        ImageView ivDel;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.iv_img)
        ResizableImageView ivImg;
        @BindView(R.id.ll_del)
        LinearLayout llDel;
        @BindView(R.id.fl_item_root)
        FrameLayout rlItemRoot;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // 添加按钮和图片都设为四分之一可用宽度的正方形
            FrameLayout.LayoutParams addParams = (FrameLayout.LayoutParams) ivAdd.getLayoutParams();

            // Integer division truncates. If the screen is 1080 wide and dip2px(72) returns 216,
            // availableWidth is 864 and both sides are 216; an availableWidth of 866 would also
            // give 216.
            addParams.width = GridImageAdapter.this.availableWidth  / 4;
            addParams.height = GridImageAdapter.this.availableWidth  / 4;

            ivAdd.setLayoutParams(addParams);


            FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) ivImg.getLayoutParams();

            imgParams.width = GridImageAdapter.this.availableWidth  / 4;
            imgParams.height = GridImageAdapter.this.availableWidth  / 4;

            ivImg.setLayoutParams(imgParams);
        }

        public void showData(final int position) {
            final UploadBean data = getItem(position);
            // A bean with an empty path is the add slot: the image and delete container are hidden
            // and only the add button shows. Otherwise Glide center-crops the image, and the add
            // button is set to GONE so it takes no space.
            if (!StringUtils.isEmpty(data.getPath())) {
                ivImg.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions();
                // 居中裁剪
                options.centerCrop();
                Glide.with(m_Context).load(data.getPath()).apply(options).into(ivImg);
                llDel.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.GONE);
            } else {
                llDel.setVisibility(View.GONE);
                ivImg.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);
            }

            // Both listeners are replaced on each bind and capture that bind's position and bean.
            // The caller tells add from delete only by the clicked view passed first. Nothing
            // happens while no listener is set.
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, data);
                    }
                }
            });
            llDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, data);
                    }
                }
            });
        }
    }

}
