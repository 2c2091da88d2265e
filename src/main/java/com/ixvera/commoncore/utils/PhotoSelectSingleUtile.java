package com.ixvera.commoncore.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Picks photos with PictureSelector (compressed); the result comes back in onActivityResult(requestCode).
 */
public class PhotoSelectSingleUtile {

    public static void selectPhoto(Activity activity, int requestCode) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE).isCompress(true).forResult(requestCode);
    }

    public static void selectMultiPhoto(Activity activity, int requestCode, int maxCount) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE).maxSelectNum(maxCount).isCompress(true).forResult(requestCode);
    }

    public static void cameraPhoto(Activity activity, List<LocalMedia> selected, int requestCode) {
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
                .selectionData(selected).isCompress(true).forResult(requestCode);
    }
}
