/*
 * Draws outlined text by pairing this view with a hidden second TextView that holds the same text.
 * That copy is drawn as a 4-pixel stroke in the border color. Measurement, layout and drawing are
 * each forwarded to it so the two copies line up, and onDraw paints the outline first with the
 * normal fill on top.
 */
package com.ixvera.cwt.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cwt.R;

/**
 * 带描边的文字
 */
public class StrokeTextView extends TextView {
    /**
     * Never added to a parent, so it only gets its text, measure, layout and drawing through the
     * overrides below.
     */
    private TextView borderText = null;

    public StrokeTextView(Context context) {
        super(context);
        borderText = new TextView(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderText = new TextView(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderText = new TextView(context, attrs, defStyle);
        init();
    }

    public void init() {
        TextPaint tp = borderText.getPaint();
        tp.setStrokeWidth(4F); //设置描边宽度
        tp.setStyle(Paint.Style.STROKE);   //对文字只描边
        borderText.setTextColor(getResources().getColor(R.color.border_text));  //设置描边颜色
        // Gravity is copied once here, so a later setGravity on this view does not reach the
        // outline copy.
        borderText.setGravity(getGravity());
    }

    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence outlineText = borderText.getText();
        // Text is synced during measure, so the outline picks up any setText that leads to a new
        // measure pass.
        if (outlineText == null || !outlineText.equals(this.getText())) {
            borderText.setText(getText());
            this.postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderText.layout(left, top, right, bottom);
    }

    protected void onDraw(Canvas canvas) {
        borderText.draw(canvas);  //先绘制描边框
        super.onDraw(canvas);
    }
}
