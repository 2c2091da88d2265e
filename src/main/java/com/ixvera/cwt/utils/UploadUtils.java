/*
 * Builds the multipart parts for an image upload, one per file in list order; an empty list gives
 * no parts.
 */
package com.ixvera.cwt.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadUtils {

    /**
     * One multipart "file[]" part per file, for Api.uploadImg.
     */
    public static List<MultipartBody.Part> getUploadParams(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            parts.add(MultipartBody.Part.createFormData("file[]", file.getName(), body));
        }
        return parts;
    }
}
