package com.ixvera.cwt.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.LazyBaseFragments;
import com.ixvera.cwt.utils.Constants;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

/**
 * One page of the photo viewer: the image at full size in a zoomable PhotoView.
 */
public class CustomPhotoFragment extends LazyBaseFragments {

    /**
     * photos is the whole list the pager shows; each page only needs its own url.
     */
    public static CustomPhotoFragment getInstance(String url, List<String> photos) {
        CustomPhotoFragment fragment = new CustomPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.EXTRA_KEY_IMAGE, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_image_show, null);
        return mRootView;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        PhotoView ivImage = mRootView.findViewById(R.id.iv_image);
        String url = getArguments() == null ? null : getArguments().getString(Constants.EXTRA_KEY_IMAGE);
        Glide.with(this).load(url).into(ivImage);
    }

    @Override
    protected void loadData() {
    }
}
