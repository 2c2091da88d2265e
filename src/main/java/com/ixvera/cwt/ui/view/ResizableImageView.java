/*
 * ImageView whose onMeasure takes the offered width and derives the height from the drawable's
 * intrinsic aspect ratio. It falls back to ImageView's own measuring when there is no drawable,
 * when the drawable has no intrinsic size, or when the parent fixes the height.
 */
package com.ixvera.cwt.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that takes the full width it is given and a height keeping the drawable's aspect
 * ratio. Without a drawable, or with an exact height, it measures like a plain ImageView.
 */
public class ResizableImageView extends ImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // Intrinsic sizes of -1 or 0 would make the ratio meaningless or divide by zero, so those
        // drawables measure normally.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0
                || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The offered size is used whatever the width mode; a width of 0 gives a height of 0.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, width 300 with a 200x100 drawable gives ceil(300*100/200) = 150; ceil
        // avoids cutting a pixel off the image.
        int height = (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
        setMeasuredDimension(width, height);
    }
}
