/*
 * Bitmap helpers: getViewBitmap renders a view into a new bitmap, which saveImageToGallery can
 * store through MediaStore or bitmap2Bytes can compress to JPEG bytes. None of them recycles the
 * bitmap passed in, so the caller keeps ownership of it.
 */
package com.ixvera.cwt.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/**
 * Turns a view into a picture, saves pictures to the gallery and compresses them for sharing.
 */
public class ImageUtil {

    /**
     * Draws the laid-out view on a white bitmap of its size; null while it has no size.
     */
    public static Bitmap getViewBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no transparency, so a white base keeps the see-through parts of the view from
        // coming out black once saved.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Adds the bitmap to the gallery as a JPEG; false when the gallery refuses it.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The millisecond timestamp keeps the names of separate saves apart.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "cwt_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = context.getContentResolver();
        try {
            // Before Android 10 this needs the storage permission, else insert throws or gives null.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null uri makes openOutputStream throw, and the catch below turns that into false.
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return true;
                }
            }
            // Compression failed, so the empty gallery entry is removed before returning false.
            resolver.delete(uri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Compresses to JPEG at a quality of 0 to 100, where higher gives larger and sharper output,
     * and returns the bytes.
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
