/*
 * Shows one image, passed as a string in the fragment arguments, in a zoomable PhotoView loaded
 * through Glide. newInstance stores the string under Constants.EXTRA_KEY_IMAGE, and initData reads
 * it back once the view is bound.
 */
package com.ixvera.cwt.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.LazyBaseFragments;
import com.ixvera.cwt.utils.Constants;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * 大图显示
 */
public class ShowImageFragment extends LazyBaseFragments {

    @BindView(R.id.iv_image)
    PhotoView ivImage;

    /**
     * Use this instead of the constructor so the image string is kept in the arguments bundle and
     * survives fragment recreation.
     */
    public static ShowImageFragment newInstance(String image) {

        ShowImageFragment fragment = new ShowImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.EXTRA_KEY_IMAGE, image);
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

        Bundle bundle = getArguments();
        // Without arguments nothing is loaded and the PhotoView stays empty.
        if (bundle == null) return;
        String image = bundle.getString(Constants.EXTRA_KEY_IMAGE);
        // The "" + prefix turns a null image into the text "null" rather than passing null to the
        // toast.
        ToastUtils.show(mContext, "" + image);
        Glide.with(mContext).load(image).into(ivImage);
    }

    @Override
    protected void loadData() {

    }
}
