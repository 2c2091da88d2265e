/*
 * Custom indicator for the banner library: the constructor sets the dash sizes and colours on the
 * inherited config, onMeasure sizes the view to fit exactly the row of dashes, and onDraw paints
 * them from left to right with the current page's dash wider and in the selected colour.
 */
package com.ixvera.cwt.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

/**
 * Banner indicator drawn as a row of rounded dashes; the current page's dash is longer and white.
 */
public class HomeBannerIndicate extends BaseIndicator {

    private final RectF rect = new RectF();

    public HomeBannerIndicate(Context context) {
        super(context);
        config.setNormalWidth(BannerUtils.dp2px(6));
        config.setSelectedWidth(BannerUtils.dp2px(14));
        config.setIndicatorSpace(BannerUtils.dp2px(4));
        config.setHeight(BannerUtils.dp2px(3));
        config.setRadius(BannerUtils.dp2px(2));
        config.setNormalColor(0x88FFFFFF);
        config.setSelectedColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With one page or none, the indicator takes no space and draws nothing.
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        // Example with 3 pages, in dp before conversion: 14 + 2 × (6 + 4) = 34, which is one wide
        // dash plus two narrow ones, each with its gap, and no gap after the last dash.
        int width = config.getSelectedWidth() + (count - 1) * (config.getNormalWidth() + config.getIndicatorSpace());
        setMeasuredDimension(width, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float left = 0;
        for (int i = 0; i < count; i++) {
            // Only the dash at the current position is drawn wide; every other dash uses the
            // normal width and colour.
            boolean selected = i == config.getCurrentPosition();
            int width = selected ? config.getSelectedWidth() : config.getNormalWidth();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            rect.set(left, 0, left + width, config.getHeight());
            canvas.drawRoundRect(rect, config.getRadius(), config.getRadius(), mPaint);
            // The next dash starts after this one's width plus the gap, which matches the width
            // measured in onMeasure.
            left += width + config.getIndicatorSpace();
        }
    }
}
