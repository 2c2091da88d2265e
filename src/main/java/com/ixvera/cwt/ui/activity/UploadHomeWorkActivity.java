/*
 * A form for publishing homework. The user picks a group, enters a name and a notice, and uploads
 * images. initData loads the group list from the presenter, and the wheel dialog's confirm stores
 * the chosen group's aid. Images picked from the album or camera return in onActivityResult and go
 * to the presenter for upload. UploadImgSucc adds the uploaded items to imgsList, which also holds
 * a placeholder "add" tile. release() checks every field and sends the joined image ids to the
 * presenter, and submitHWSucc closes the screen.
 */
package com.ixvera.cwt.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.PhotoSelectSingleUtile;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.GridImageAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.GroupUpBean;
import com.ixvera.cwt.bean.UploadBean;
import com.ixvera.cwt.contract.UploadHWContract;
import com.ixvera.cwt.presenter.UploadHWPresenter;
import com.ixvera.cwt.utils.DialogUtils;
import com.ixvera.cwt.utils.Util;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布作业
 */
public class UploadHomeWorkActivity extends MVPActivity<UploadHWContract.Presenter> implements UploadHWContract.View {

    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_notice)
    EditText edt_notice;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;

    /**
     * Stays null until getGroupList gets a non-null list.
     */
    private List<GroupUpBean> groupList;//社团列表
    /**
     * Set only when a group is confirmed in the wheel dialog; release() refuses to publish while
     * it is empty.
     */
    private String groupId;
    /**
     * The placeholder "add" tile that is shown after the images in the grid, not an uploaded
     * image.
     */
    private UploadBean uploadBean;
    /**
     * Uploaded images plus, when there is room, the placeholder at the end; the grid adapter shows
     * this list.
     */
    private List<UploadBean> imgsList = new ArrayList<>();//已上传图片
    private GridImageAdapter imgsAdapter;
    /**
     * Reused buffer that getImgsString clears on each call.
     */
    private StringBuilder imgsString = new StringBuilder();//上传图片id拼接


    @Override
    protected void initData() {
        presenter.getGroup();
    }

    @Override
    protected void initView() {
        rightTitle.setText(getResources().getString(R.string.release));
        // 18 and 6 are dp values, turned into pixels for the screen density.
        rightTitle.setPadding(ScreenUtils.dip2px(ctx, 18), ScreenUtils.dip2px(ctx, 6), ScreenUtils.dip2px(ctx, 18),
                ScreenUtils.dip2px(ctx, 6));
        rightTitle.setBackgroundResource(R.drawable.feed_back_sub_shape);
        rightTitle.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    protected String getActTitle() {
        return "上传作业";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_work_upload;
    }

    @Override
    protected void initAdapter() {
        uploadBean = new UploadBean();
        rv_photo.setLayoutManager(new GridLayoutManager(ctx, 4));
        rv_photo.setAdapter(imgsAdapter = new GridImageAdapter(ctx));
        imgsAdapter.setOnItemClickListener(new UploadBeanOnItemClickListener());
        //添加图片
        imgsList.add(uploadBean);
        // The grid starts with only the add tile.
        imgsAdapter.refreshList(imgsList);
    }


    @Override
    protected UploadHWContract.Presenter initPresenter() {
        return new UploadHWPresenter(ctx);
    }


    @OnClick({R.id.right_title, R.id.ll_choose_teach})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.right_title://发布
                release();
                break;
            case R.id.ll_choose_teach://选择社团
                choose();
                break;
        }
    }

    /**
     * 选择社团
     */
    private void choose() {
        // With no group list loaded, tapping the group row shows no dialog.
        if (Util.isEmpty(groupList)) return;
        DialogUtils.showUploadGroupDialog(ctx, groupList, new MyOnWheelDialogClickListener());
    }
    /**
     * 发布
     */
    private void release() {
        // Checks run in order: group, name, notice, images. The first one that fails shows its
        // toast and stops the publish.
        if (TextUtils.isEmpty(groupId)) {
            toast("请选择社团");
            return;
        }
        String name = edt_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入作业名称");
            return;
        }
        String notice = edt_notice.getText().toString().trim();
        if (TextUtils.isEmpty(notice)) {
            toast("请输入备注");
            return;
        }
        String imgsStr = getImgsString();
        if (TextUtils.isEmpty(imgsStr)) {
            toast("请上传作业图片");
            return;
        }
        Log.d("-----log----", name + ":" + notice + ":" + imgsStr + ":" + groupId);
        presenter.submitHW(name, notice, imgsStr, groupId);

    }

    /**
     * 获取图片id
     */
    private String getImgsString() {
        imgsString.setLength(0);
        for (UploadBean uploadBean : imgsList) {
            // Entries whose id is null or empty are skipped.
            if (!TextUtils.isEmpty(uploadBean.getId())) {
                imgsString.append(uploadBean.getId() + ",");
            }
        }
        String s = imgsString.toString();
        // Ids 11 and 12 give "11,12," and then "11,12"; with no ids the result is "", which
        // release() rejects.
        if (s.length() > 0) {
            return s.substring(0, s.length() - 1);
        } else {
            return "";
        }
    }

    @Override
    public void getGroupList(List<GroupUpBean> datas) {
        // A null list shows a toast and leaves groupList unchanged.
        if (datas == null) {
            ToastUtils.show(ctx,"您没有报名的社团,无法提交作业");
            return;
        }
        groupList = datas;
    }

    @Override
    public void UploadImgSucc(List<UploadBean> uploaded) {
        // The new items go after the add tile, and isVisibleAddImg then moves the tile back to the
        // end.
        imgsList.addAll(uploaded);
        isVisibleAddImg();
    }

    @Override
    public void submitHWSucc() {
        finish();
    }

    private class UploadBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<UploadBean> {

        @Override
        public void onItemClick(View v, int position, UploadBean item) {
            switch (v.getId()) {
                case R.id.iv_add://选择图片
                    DialogUtils.showChooseDialog(ctx, new MyOnSelectPhotoListener());
                    break;
                case R.id.ll_del://删除
                    // position indexes imgsList, because the adapter was filled from that list.
                    imgsList.remove(position);
                    isVisibleAddImg();
                    break;

            }
        }

        @Override
        public void onItemLongClick(View v, int position, UploadBean item) {

        }
    }

    /**
     * 选择相册/相机对话框的按钮点击事件
     */
    private class MyOnSelectPhotoListener implements DialogUtils.OnSelectPhotoListener {

        @Override
        public void selectPics() {
            // Request code 188, with at most as many images as the nine have room left for
            // (imgsList also holds the add tile).
            PhotoSelectSingleUtile.selectMultiPhoto(ctx, PictureConfig.CHOOSE_REQUEST, 10 - imgsList.size());
        }

        @Override
        public void selectCamera() {
            PhotoSelectSingleUtile.cameraPhoto(ctx, null, PictureConfig.REQUEST_CAMERA);
        }
    }

    //是否显示添加按钮
    private void isVisibleAddImg() {
        // Taking the tile out first means the list, apart from the tile, holds only uploaded
        // images before the count check.
        if (imgsList.contains(uploadBean)) {
            imgsList.remove(uploadBean);
        }

        // Allows at most 9 images: with 8 the tile comes back as the 9th entry, and with 9 it
        // stays hidden, so no more can be added.
        if (imgsList.size() < 9) {
            if (!imgsList.contains(uploadBean)) {
                imgsList.add(uploadBean);
            }
        }
        imgsAdapter.refreshList(imgsList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick brings no photos to upload.
        if (resultCode != RESULT_OK) return;
        // Each picked item's compressed path becomes a File, and all of them go to the presenter
        // in one upload.
        List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < localMediaList.size(); i++) {
            File file = new File(localMediaList.get(i).getCompressPath());
            files.add(file);
        }
        presenter.UploadImg(files);
    }

    private class MyOnWheelDialogClickListener implements DialogUtils.OnWheelDialogClickListener {

        @Override
        public void onConfirm(int position) {
            // position indexes the same groupList that was passed to the dialog; the course name
            // is shown and the aid kept for release().
            tvGroup.setText(groupList.get(position).getCourse_name());
            groupId = groupList.get(position).getAid();
        }
    }
}
