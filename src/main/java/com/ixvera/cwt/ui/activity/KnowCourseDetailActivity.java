/*
 * Shows one course's details. It asks the presenter for the record whose id came in the launching
 * intent, then fills a square video cover, a two-column grid of images and a two-column grid of
 * file icons from the result. The presenter answers through getDetailResult, which keeps the bean
 * for the cover click and appends the image and file lists into the lists the adapters were built
 * on in initAdapter, so the adapters must exist before the result arrives. Tapping the cover opens
 * a player, an image opens a photo viewer at its position, and a file opens an article screen with
 * its path.
 */
package com.ixvera.cwt.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.ChooseCourseDetail;
import com.ixvera.cwt.contract.ChooseCourseContract;
import com.ixvera.cwt.presenter.ChooseCourseDetailPresenter;
import com.ixvera.cwt.utils.Constants;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

//知途课程详情
public class KnowCourseDetailActivity extends MVPActivity<ChooseCourseContract.Presenter> implements ChooseCourseContract.View {

    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rv_imgs)
    RecyclerView rv_imgs;
    @BindView(R.id.rv_file)
    RecyclerView rvFile;

    private BaseQuickAdapter imgAdapter;
    private FileAdapter fileAdapter;

    /**
     * These are the backing lists handed to the adapters; getDetailResult only appends to them,
     * and the adapters read these same objects.
     */
    private List<String> imgsList = new ArrayList<>();
    private List<ChooseCourseDetail.FilesBean> fileList = new ArrayList<>();
    /**
     * These storage permissions are requested on API 23 and up when the screen loads and again
     * before a file opens, using request code 123 both times.
     */
    private String[] mPermissionList = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE

    };

    /**
     * This is the last detail received; it is null until the presenter answers, and the cover
     * click does nothing while it is null.
     */
    private ChooseCourseDetail bean;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.detail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_course_know;
    }

    @Override
    protected void initData() {
        // Runtime permission requests exist only from Android 6.0 (API 23); earlier versions grant
        // permissions at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }
        // The course id comes from the launching intent's "id" extra; the presenter reports back
        // through getDetailResult.
        String id = getIntent().getStringExtra("id");
        presenter.getDetail(id);
    }

    @Override
    protected void initAdapter() {
        // Both grids use two columns with 10dp spacing and no outer edge spacing (the false flag);
        // each cell is sized to half of screen width minus 30dp.
        rv_imgs.setLayoutManager(new GridLayoutManager(ctx, 2));
        rv_imgs.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(ctx, 10), false));
        // Assigning inside the call keeps the adapter in a field so getDetailResult can refresh it
        // later.
        rv_imgs.setAdapter(imgAdapter = new ImageAdapter(R.layout.know_course_detail_item, imgsList));

        rvFile.setLayoutManager(new GridLayoutManager(ctx, 2));
        rvFile.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(ctx, 10), false));
        rvFile.setAdapter(fileAdapter = new FileAdapter(R.layout.know_course_detail_item, fileList));
    }

    @Override
    protected ChooseCourseContract.Presenter initPresenter() {
        return new ChooseCourseDetailPresenter(ctx);
    }

    @Override
    public void getDetailResult(ChooseCourseDetail bean) {
        // The bean is stored before the null check, so a null result also replaces any earlier
        // bean and disables the cover click.
        this.bean = bean;
        if (bean == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivVideo.getLayoutParams();
        // The cover is square, with each side half of screen width minus 30dp. For example, a
        // 1080px screen at density 3 gives (1080 − 90) / 2 = 495px, the same size as each grid
        // cell.
        int itemWidth = (ScreenUtils.getScreenWidth(ctx) - ScreenUtils.dip2px(ctx, 30)) / 2;
        layoutParams.height = layoutParams.width = itemWidth;
        ivVideo.setLayoutParams(layoutParams);
        ImageUtils.getPic(bean.getVideo_img(), ivVideo, ctx, R.mipmap.banner_default);

        List<String> images = bean.getImages();
        // Null or empty lists are skipped; otherwise items are appended after any already in
        // imgsList rather than replacing them.
        if (!Util.isEmpty(images)) {
            imgsList.addAll(images);
        }
        // setNewData receives the same list the adapter already holds, so the call acts as a full
        // redraw.
        imgAdapter.setNewData(imgsList);

        List<ChooseCourseDetail.FilesBean> files = bean.getFiles();
        if (!Util.isEmpty(files)) {
            fileList.addAll(files);
        }
        fileAdapter.setNewData(fileList);
    }

    /**
     * Only the cover is wired to this handler; the course video URL is passed under "url" to the
     * player screen.
     */
    @OnClick({R.id.iv_video})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.iv_video://播放视频
                if (bean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", bean.getCourse_video());
                OpenActivity.openAct(ctx, PlayVideoAndImgActivity.class, bundle);
                break;
        }
    }

    /**
     * Renders each file as a square cell whose background is an icon chosen by the file's
     * extension; tapping a cell opens ArticleDetailActivity with the file path under "fileUrl".
     */
    private class FileAdapter extends BaseQuickAdapter<ChooseCourseDetail.FilesBean, BaseViewHolder> {
        public FileAdapter(int layoutResId, @Nullable List<ChooseCourseDetail.FilesBean> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder holder, ChooseCourseDetail.FilesBean item) {
            // The cell math matches the cover: half of screen width minus 30dp.
            int itemWidth = ScreenUtils.getScreenWidth(ctx) - ScreenUtils.dip2px(ctx, 30);
            ImageView imageView = holder.getView(R.id.iv_image);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = layoutParams.width = itemWidth / 2;
            imageView.setLayoutParams(layoutParams);

            // Matching is exact and case-sensitive. Any other extension clears the background, so a
            // recycled cell keeps no earlier file's icon.
            if ("docx".equals(item.getExt()) || "doc".equals(item.getExt())) {
                imageView.setBackgroundResource(R.mipmap.doc_icon);
            } else if ("xlsx".equals(item.getExt()) || "xls".equals(item.getExt())) {
                imageView.setBackgroundResource(R.mipmap.xlsx_icon);
            } else if ("txt".equals(item.getExt())) {
                imageView.setBackgroundResource(R.mipmap.txt_icon);
            } else if ("pdf".equals(item.getExt())) {
                imageView.setBackgroundResource(R.mipmap.pdf_icon);
            } else {
                imageView.setBackgroundResource(0);
            }

            // A new listener is set on every bind, so a recycled cell opens the file it now shows,
            // which the listener captures as item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Permissions are requested again, but the file screen starts at once without
                    // waiting for the user's answer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ActivityCompat.requestPermissions(ctx, mPermissionList, 123);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("fileUrl", item.getPath());
                    OpenActivity.openAct(ctx, ArticleDetailActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Keeps its own reference to the list it was built with, so a tap can pass the whole image set
     * to the viewer.
     */
    private class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private List<String> imageList;

        public ImageAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
            this.imageList = data;
        }

        @Override
        protected void convert(BaseViewHolder holder, String url) {
            int itemWidth = ScreenUtils.getScreenWidth(ctx) - ScreenUtils.dip2px(ctx, 30);
            ImageView imageView = holder.getView(R.id.iv_image);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = layoutParams.width = itemWidth / 2;
            imageView.setLayoutParams(layoutParams);
            ImageUtils.getPic(url, imageView, ctx, R.mipmap.banner_default);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ctx, com.ixvera.cwt.ui.activity.CoustomPhotoActivity.class);
                    // The position is read when the tap happens, so it matches the current list
                    // even after the holder has been reused.
                    int position = holder.getAdapterPosition();
                    intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, position);
                    // The cast holds because the list is the activity's imgsList, created as an
                    // ArrayList.
                    intent.putStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO, (ArrayList<String>) imageList);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        }
    }

}
