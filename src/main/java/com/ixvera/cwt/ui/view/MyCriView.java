/*
 * Custom View that draws a ring: a full-circle track and a progress arc from the top, with an
 * optional icon in the middle. setProgressNum clamps the target to 0–100 and animates the progress
 * field from its current value. Each animation frame triggers onDraw, which fits the ring inside
 * the padded area. setPintColor sets both paints from one colour. Any running animation is
 * cancelled when a new one starts or when the view leaves the window.
 */
package com.ixvera.cwt.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Ring progress view: a translucent track, an arc for a value out of 100 that grows over the given
 * time, and an icon in the middle.
 */
public class MyCriView extends View {
    /**
     * Both paints share one stroke width, 6dp; onDraw reads it back to size the ring.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Always the current drawn value between 0 and 100; it is also the starting point of the next
     * animation.
     */
    private float progress;
    private Drawable icon;
    private ValueAnimator animator;

    public MyCriView(Context context) {
        this(context, null);
    }

    public MyCriView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, at density 2 the stroke is 12px.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // The starting colour; the arc gets its opaque version, 0xFF999999.
        setPintColor(0x55999999);
    }

    /**
     * The track takes the colour as given (e.g. 0x55FD9B2C), the arc the same colour fully opaque.
     */
    public void setPintColor(int color) {
        trackPaint.setColor(color);
        // OR-ing in 0xFF000000 forces the alpha byte to FF and keeps the RGB.
        arcPaint.setColor(color | 0xFF000000);
        invalidate();
    }

    /**
     * Moves the arc from its current value to progress (0-100) in duration ms and shows the icon.
     */
    public void setProgressNum(int progress, int duration, int iconResId) {
        icon = ContextCompat.getDrawable(getContext(), iconResId);
        if (animator != null) {
            // Cancelling first stops an older animation from writing progress at the same time as
            // the new one.
            animator.cancel();
        }
        // The target is clamped to 0–100, so 150 animates to 100 and -5 to 0.
        animator = ValueAnimator.ofFloat(this.progress, Math.max(0, Math.min(100, progress)));
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Stops the update listener from invalidating a view that is no longer attached.
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = trackPaint.getStrokeWidth();
        // The stroke is subtracted because it is centred on the oval's edge; for example, a
        // 100x100 view with a 12px stroke gives d 88, and the stroke just reaches the edges.
        float d = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        // When the view is too small for the stroke, nothing is drawn, not even the icon.
        if (d <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        oval.set(cx - d / 2, cy - d / 2, cx + d / 2, cy + d / 2);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // The arc starts at -90, the top, and sweeps clockwise; progress 25 gives 90 degrees.
        canvas.drawArc(oval, -90, 360 * progress / 100, false, arcPaint);
        if (icon != null) {
            // The icon is a square half the ring's diameter; with d 88, it spans 44px around the
            // centre.
            int half = (int) (d / 4);
            icon.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
            icon.draw(canvas);
        }
    }
}
