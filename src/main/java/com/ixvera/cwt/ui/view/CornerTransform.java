/*
 * Glide BitmapTransformation that crops a bitmap to the requested size and rounds its corners,
 * leaving chosen corners square. transform center-crops to the output size and draws the cropped
 * bitmap through a shader as a rounded rectangle. It then paints a radius-sized square of the same
 * shader over each excepted corner. key() combines the radius and the four flags; the disk-cache
 * key, equals and hashCode all come from it, so Glide caches each setting separately.
 */
package com.ixvera.cwt.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: center-crops the bitmap and rounds its corners with the given radius (px),
 * except the corners named in setExceptCorner, which stay square.
 */
public class CornerTransform extends BitmapTransformation {

    /**
     * In pixels; used both as the corner radius and as the side of each square drawn over an
     * excepted corner.
     */
    private final float radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * true keeps that corner square.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        exceptLeftTop = leftTop;
        exceptRightTop = rightTop;
        exceptLeftBottom = leftBottom;
        exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // After the crop the bitmap is outWidth by outHeight, so the corners fall on the edges of
        // the output.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth(), h = source.getHeight();
        // ARGB_8888 with alpha is needed because the pixels outside the rounded corners must stay
        // transparent.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP tiling is fine because every shape drawn stays inside the bitmap's bounds.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        // For example, with w 200, h 100 and radius 12, every corner is cut by a 12px arc.
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // square corners are painted over the rounded ones
        if (exceptLeftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // With the same example, this square spans x 188 to 200 and y 0 to 12, refilling that
        // corner with source pixels.
        if (exceptRightTop) canvas.drawRect(w - radius, 0, w, radius, paint);
        if (exceptLeftBottom) canvas.drawRect(0, h - radius, radius, h, paint);
        if (exceptRightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint);
        return result;
    }

    private String key() {
        // For example, radius 8 with no exceptions gives
        // "CornerTransform:8.0falsefalsefalsefalse"; the flags are read at call time, so calling
        // setExceptCorner later changes the key.
        return "CornerTransform:" + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Two instances with different radius or corners write different disk-cache entries.
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Instances with the same radius and flags are equal, so Glide can reuse cached results
        // across new objects.
        return o instanceof CornerTransform && key().equals(((CornerTransform) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
