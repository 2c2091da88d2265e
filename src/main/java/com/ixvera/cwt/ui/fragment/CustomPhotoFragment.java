/*
 * Creates photo-viewer pages that behave as ShowImageFragment, reusing its argument bundle for a
 * single url.
 */
package com.ixvera.cwt.ui.fragment;

import java.util.List;

/**
 * One page of the photo viewer: ShowImageFragment's zoomable image.
 */
public class CustomPhotoFragment extends ShowImageFragment {

    /**
     * photos is the whole list the pager shows; each page only needs its own url.
     */
    public static CustomPhotoFragment getInstance(String url, List<String> photos) {
        CustomPhotoFragment fragment = new CustomPhotoFragment();
        // Takes the argument bundle of a ShowImageFragment built by newInstance, so the url sits
        // where ShowImageFragment reads it; photos is not stored.
        fragment.setArguments(ShowImageFragment.newInstance(url).getArguments());
        return fragment;
    }
}
