// Replacement for Android-PickerView 3.x's com.bigkoo.pickerview.lib.WheelView: only the members this app calls.
// A vertical list drawn around a centre line; the item on the centre line is the selected one. Dragging moves the
// list and, on release, it settles on the nearest item; a tap on an item above or below brings it to the centre.
// Either way the listener is told the index.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private int colorOut = 0xFFA8A8A8;
    private int colorCenter = 0xFF2A2A2A;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic;
    private boolean isOptions;  // 3.x placed labels by it; no labels are drawn here
    private float downY;
    private float offset;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(20);
    }

    public void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public void setCurrentItem(int currentItem) {
        int count = count();
        this.currentItem = count == 0 ? 0 : Math.max(0, Math.min(count - 1, currentItem));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    // In dp, as 3.x took it.
    public void setTextSize(float size) {
        paint.setTextSize(getResources().getDisplayMetrics().density * size);
        requestLayout();
    }

    public void setTextColorOut(int color) {
        colorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        colorCenter = color;
        invalidate();
    }

    public void setIsOptions(boolean options) {
        isOptions = options;
    }

    // Kept within 1.2 to 2.0 as 3.x did.
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier != 0) {
            lineSpacingMultiplier = Math.max(1.2f, Math.min(2.0f, multiplier));
            requestLayout();
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    // The index shown at a distance of `step` items from the current one, or -1 where there is none.
    private int indexAt(int step) {
        int count = count();
        int index = currentItem + step;
        if (count == 0) return -1;
        if (cyclic) return ((index % count) + count) % count;
        return index >= 0 && index < count ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * 7), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int half = (int) (centerY / itemHeight) + 2;
        paint.setColor(colorOut);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        for (int step = -half; step <= half; step++) {
            int index = indexAt(step);
            if (index < 0) continue;
            float y = centerY + step * itemHeight + offset;
            paint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? colorCenter : colorOut);
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, y + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                boolean dragged = Math.abs(event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // On release the wheel jumps straight to the nearest item and reports it at once,
                // with no fling or settling animation. In 3.x a fling keeps the wheel scrolling,
                // and the listener is told only after it comes to rest.
                int steps = Math.round(dragged ? -(event.getY() - downY) / itemHeight() : (event.getY() - getHeight() / 2f) / itemHeight());
                offset = 0;
                if (count() > 0) {
                    int index = indexAt(steps);
                    // Past the ends of a non-cyclic list the wheel stops at the first or last item.
                    setCurrentItem(index >= 0 ? index : currentItem + steps);
                    if (listener != null) listener.onItemSelected(currentItem);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
