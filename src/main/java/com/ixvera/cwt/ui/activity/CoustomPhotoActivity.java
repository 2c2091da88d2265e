/*
 * Full-screen pager over a list of photos that the launching intent supplies, together with the
 * index to open at. Each page is a CustomPhotoFragment built from one entry plus the whole list,
 * and the page count is the list size. All setup happens in initView; initData is empty.
 */
package com.ixvera.cwt.ui.activity;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.base.BaseActivity;
import com.ixvera.cwt.ui.fragment.CustomPhotoFragment;
import com.ixvera.cwt.utils.Constants;
import com.luck.picture.lib.widget.PreviewViewPager;

import java.util.ArrayList;
import java.util.List;

public class CoustomPhotoActivity extends BaseActivity {
    @BindView(R.id.preview_pager)
    PreviewViewPager previewPager;

    private int mIndex = 0;
    private SimpleFragmentAdapter mAdapter;
    private List<String> mPhotos = new ArrayList<>();

    @Override
    protected void initView() {
        // Defaults to 0, which opens the first photo when no index is passed.
        mIndex = getIntent().getIntExtra(Constants.EXTRA_ENLARGE_INDEX, 0);
        // The intent's list replaces the field's initial empty list, and getItem and getCount both
        // read this field.
        mPhotos = getIntent().getStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO);
        Log.d("----log----", mIndex + ":" + mPhotos.size() + ":");
        mAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        previewPager.setAdapter(mAdapter);
        previewPager.setCurrentItem(mIndex);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getActTitle() {
        return "查看图片";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enlarge_photo;
    }


    /**
     * Creates one fragment per position from mPhotos.
     */
    public class SimpleFragmentAdapter extends FragmentPagerAdapter {

        public SimpleFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            return CustomPhotoFragment.getInstance(mPhotos.get(position), mPhotos);
        }

        @Override
        public int getCount() {
            return mPhotos.size();
        }
    }
}
