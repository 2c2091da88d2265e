/*
 * Draws the source through a shader into a new bitmap of the same size, clipped to a rounded
 * rectangle, then recycles the source, as Picasso expects from a transformation that returns a new
 * bitmap.
 */
package com.ixvera.cwt.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the picture's corners by radius pixels, the top two only or
 * all four as the DrawTopCornerImage says.
 */
public class RoundCornersTransformation implements Transformation {

    private final int radius;
    private final DrawTopCornerImage corners;

    public RoundCornersTransformation(int radius, DrawTopCornerImage corners) {
        this.radius = radius;
        this.corners = corners;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With a clamped bitmap shader, each shape drawn with this paint shows the source pixels
        // beneath it.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Example: with h 200 and radius 20, rows 180 to 200 are repainted in full; Math.max keeps
        // the top at 0 for pictures shorter than the radius.
        if (corners.topOnly()) {
            // Square off the bottom corners again.
            canvas.drawRect(0, Math.max(0, h - radius), w, h, paint);
        }
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Picasso caches by this key, so both the radius and the corner choice must be in it, for
        // example round_corners(20,true).
        return "round_corners(" + radius + "," + corners.topOnly() + ")";
    }
}
