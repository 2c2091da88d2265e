/*
 * Gives each grid cell offsets so that columns and rows are parted by fixed gaps, then paints
 * those offset areas in one colour. Call dividerColor and dividerHeight before the list lays out.
 * getItemOffsets reserves the space and onDraw fills exactly that space, under the children.
 */
package com.ixvera.cwt.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers of a grid: a horizontal gap between columns and a vertical gap between rows, none on
 * the outer edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Paint paint = new Paint();
    private int horizontal;
    private int vertical;

    public GridItemDecoration(int orientation) {
        this.orientation = orientation;
    }

    public void dividerColor(int color) {
        paint.setColor(color);
    }

    /**
     * Gap between columns and gap between rows, both in px.
     */
    public void dividerHeight(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /**
     * A layout manager that is not a grid counts as one column, so only the row gap applies.
     */
    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spans = spanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        // Assumes each item takes one span; the column is the item's place within its row.
        int column = position % spans;
        // columns share the gaps so every cell keeps the same width
        int left = column * horizontal / spans;
        // Example with 3 spans and a 30px gap: the columns get left/right of 0/20, 10/10 and 20/0,
        // so each cell gives up 20px and each pair of neighbours adds up to 30px.
        int right = horizontal - (column + 1) * horizontal / spans;
        // Every row but the first gets the row gap above it, so the top edge stays flush.
        int top = position >= spans ? vertical : 0;
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(left, top, right, 0);
        } else {
            // For horizontal lists the axes swap: the row gap goes on the left and the shared gaps
            // on the top and bottom.
            outRect.set(top, left, 0, right);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm == null) {
            return;
        }
        Rect r = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // fills the cell's offset area around the child with the divider colour
            r.set(lm.getDecoratedLeft(child), lm.getDecoratedTop(child), lm.getDecoratedRight(child), lm.getDecoratedBottom(child));
            c.save();
            c.clipRect(r);
            // Cutting the child's own bounds out leaves only its offset area, so the colour never
            // covers the cell itself.
            c.clipOutRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            c.drawRect(r, paint);
            c.restore();
        }
    }
}
