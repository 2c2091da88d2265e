/*
 * Starts PictureSelector for images only, either the gallery with single or multiple choice or the
 * camera, always with compression on and the shared Glide engine for the picker's thumbnails and
 * previews.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * Picks photos with PictureSelector (compressed); the result comes back in onActivityResult(requestCode).
 */
public class PhotoSelectSingleUtile {

    // PictureSelector refuses to open without an image loader for its own screens.
    private static final ImageEngine GLIDE = new ImageEngine() {
        // Each loader does the same plain Glide load of the URL into the ImageView, using the
        // context the picker passes in.
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                              OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };

    public static void selectPhoto(Activity activity, int requestCode) {
        // SINGLE mode lets the user pick exactly one image before the picker returns to the
        // request code.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(GLIDE)
                .selectionMode(PictureConfig.SINGLE).isCompress(true).forResult(requestCode);
    }

    /**
     * maxCount caps how many images the gallery lets the user tick, e.g. 9 stops further ticks at
     * nine.
     */
    public static void selectMultiPhoto(Activity activity, int requestCode, int maxCount) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(GLIDE)
                .selectionMode(PictureConfig.MULTIPLE).maxSelectNum(maxCount).isCompress(true).forResult(requestCode);
    }

    public static void cameraPhoto(Activity activity, List<LocalMedia> selected, int requestCode) {
        // selectionData passes the caller's current selection to the picker together with the
        // camera request.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).imageEngine(GLIDE)
                .selectionData(selected).isCompress(true).forResult(requestCode);
    }
}
