/*
 * Loads a URL into an ImageView with Glide, bound to the given context, optionally with one
 * drawable used both while loading and on failure, or cropped and corner-rounded.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Network images through Glide, with a placeholder while loading and on error.
 */
public class ImageUtils {

    public static void getPic(String url, ImageView imageView, Context context) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void getPic(String url, ImageView imageView, Context context, int placeholder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void getCircularPic(String url, ImageView imageView, Context context, int radius, int placeholder) {
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped, view-sized
        // image; radius is in dp, e.g. 6 at density 2 becomes 12 px.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder)
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(context, radius))))
                .into(imageView);
    }
}
