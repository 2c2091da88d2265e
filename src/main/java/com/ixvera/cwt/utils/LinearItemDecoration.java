/*
 * Reserves a gap after every item except the last, then paints each gap in the divider colour.
 * Call dividerColor and dividerHeight before layout. getItemOffsets and onDraw both use isLast, so
 * the last item gets neither space nor paint.
 */
package com.ixvera.cwt.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the items of a linear list: below each item for VERTICAL (1), right of each
 * item for HORIZONTAL (0); none after the last item.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Paint paint = new Paint();
    private int height;

    public LinearItemDecoration(int orientation) {
        this.orientation = orientation;
    }

    public void dividerColor(int color) {
        paint.setColor(color);
    }

    /**
     * Thickness in px.
     */
    public void dividerHeight(int height) {
        this.height = height;
    }

    private boolean isLast(View view, RecyclerView parent) {
        // Compares the view's adapter position with the adapter's last index, so an adapter must
        // be set on the list.
        return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            // Example: a height of 2 with VERTICAL leaves 2px below each item.
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, height, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Runs before the children draw, so the children paint over anything outside their gaps.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                // The rect covers exactly the space reserved in getItemOffsets; for example, a
                // child with bottom 100 and height 2 paints from 100 to 102.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + height, child.getBottom(), paint);
            }
        }
    }
}
