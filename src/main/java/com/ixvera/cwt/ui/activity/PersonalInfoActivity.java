/*
 * Edits the signed-in user's profile: avatar, name, birthday, parent name and phone, city, and a
 * grid of uploaded prize images. initData starts the pickers and asks the presenter for user info,
 * schools, grades, groups and system avatars, and the presenter answers through the
 * CommitInfoContract.View callbacks, which fill fields and lists. Picking an image sets
 * openPictureType first, and that shared flag later routes the picker result and the upload reply
 * either to the avatar or to the prize grid. submit checks the required fields, joins the prize
 * image ids and sends everything through the presenter, closing the screen on success.
 */
package com.ixvera.cwt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.PhotoSelectSingleUtile;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.CommitTabAdapter;
import com.ixvera.cwt.adapter.GridImageAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.GradeBean;
import com.ixvera.cwt.bean.GroupBean;
import com.ixvera.cwt.bean.SchoolBean;
import com.ixvera.cwt.bean.UploadBean;
import com.ixvera.cwt.bean.UserInfo;
import com.ixvera.cwt.contract.CommitInfoContract;
import com.ixvera.cwt.presenter.CommitInfoPresenter;
import com.ixvera.cwt.utils.DialogUtils;
import com.ixvera.cwt.utils.SysHeaderBean;
import com.ixvera.cwt.utils.UIUtils;
import com.ixvera.cwt.utils.Util;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.bumptech.glide.Glide;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class PersonalInfoActivity extends MVPActivity<CommitInfoContract.Presenter> implements AFinalRecyclerViewAdapter.OnItemClickListener<GroupBean.ListBean>
, CommitInfoContract.View{
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rjt_iv)
    ImageView rjtIv;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rjt_iv1)
    ImageView rjtIv1;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.commit_user_icon)
    CircleImageView commitUserIcon;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.rjt_iv2)
    ImageView rjtIv2;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.rjt_iv3)
    ImageView rjtIv3;
    @BindView(R.id.et_parent_name)
    EditText et_parent_name;
    @BindView(R.id.et_parent_phone)
    EditText et_parent_phone;
    @BindView(R.id.brithday_tv)
    TextView brithday_tv;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.year_cl)
    ConstraintLayout yearCl;
    @BindView(R.id.city_tv)
    TextView city_tv;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    private CommitTabAdapter commitTabAdapter;
    /**
     * Birthday picker built once in initTimePickerView and shown from the birthday row.
     */
    private TimePickerView mTimePickerView;
    @BindView(R.id.commit_but)
    Button commitBut;
    @BindView(R.id.rjt_iv4)
    ImageView rjtIv4;
    @BindView(R.id.rjt_iv5)
    ImageView rjtIv5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.brithday_cl)
    ConstraintLayout brithdayCl;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView4)
    TextView textView4;
    @Override
    protected CommitInfoContract.Presenter initPresenter() {
        return new CommitInfoPresenter(ctx);
    }

    private CityPickerView mPicker;
    private List<SysHeaderBean>  sysHeaderList;
    /**
     * The placeholder uploadBean must exist before getUserInfo replies, because getUserInfoSucc
     * and isVisibleAddImg add and look it up by reference in imgsList.
     */
    @Override
    protected void initData() {
        initTimePickerView();
        initCityPickerView();
        uploadBean = new UploadBean();
        presenter.getUserInfo();
        presenter.getSchool();
        presenter.getGrade();
        presenter.getGroup();
        presenter.getSystemHeader();
    }

    private GridImageAdapter imgsAdapter;
    @Override
    protected void initAdapter() {
        // Four columns per row, so the nine-item cap in isVisibleAddImg fills at most three rows.
        rv_photo.setLayoutManager(new GridLayoutManager(ctx,4));
        rv_photo.setAdapter(imgsAdapter = new GridImageAdapter(ctx));
        imgsAdapter.setOnItemClickListener(new UploadBeanOnItemClickListener());
    }
    /**
     * Handles taps inside the prize grid: the add tile opens a multi-select gallery, and the
     * delete control drops that image and re-checks whether the add tile should show.
     */
    private class UploadBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<UploadBean> {

        @Override
        public void onItemClick(View v, int position, UploadBean uploadBean) {
            switch (v.getId()) {
                case R.id.iv_add:
                    openPictureType = 2;
                    // imgsList still holds the add placeholder here, so with 3 real images the
                    // size is 4 and up to 6 may be picked, letting the grid reach 9 real images.
                    openPicture(10 - imgsList.size());
                    break;
                case R.id.ll_del:
                    // Removing one of 9 real images leaves 8, so isVisibleAddImg brings the add
                    // tile back.
                    imgsList.remove(position);
                    isVisibleAddImg();
                    break;
            }
        }

        @Override
        public void onItemLongClick(View v, int position, UploadBean uploadBean) {

        }
    }
    /**
     * 1 means the next picked image becomes the avatar, and 2 means it goes into the prize grid.
     * getImgCallBack and UploadImgSucc both read it, so it must be set before the picker opens.
     */
    private int openPictureType = 1;

    private void initCityPickerView() {
        mPicker = new CityPickerView();
        mPicker.init(this);
        //配置
        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new MyOnCityItemClickListener());
    }

    // 通过反射隐藏城市选择器中的区县列
    private void goneDistruct() {
        // Reads the picker's private mViewDistrict wheel by field name. If that field is absent or
        // not a WheelView, the exception is only printed and the district column stays visible.
        Class<?> cityClass = mPicker.getClass();
        try {
            Field field = cityClass.getDeclaredField("mViewDistrict");
            System.out.println("Field Name = "+field.getName());
            field.setAccessible(true);
            WheelView wheelView = (WheelView)field.get(mPicker);
            wheelView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and @OnClick handler to this activity's views; until this
        // runs the bound fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }
    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
    @Override
    protected String getActTitle() {
        return "个人信息";
    }

    /**
     * Reused by getImgsString, which clears it first so earlier calls leave nothing behind.
     */
    private StringBuilder imgsString = new StringBuilder();
    /**
     * Holds the aid of each group tag currently toggled on, and only onItemClick changes it.
     */
    private Set<String> groupSet = new HashSet<>();

    /**
     * Formats the picked birthday as year-month-day digits, such as 2015-03-08.
     */
    private SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    public void onItemClick(View view, int pos, GroupBean.ListBean item) {
        // The view's own selected state is the toggle, so tapping a tag twice removes its aid
        // again and restores the grey style.
        if (view.isSelected()) {
            view.setSelected(false);
            view.setBackground(getResources().getDrawable(R.drawable.yuan_k2));//设置那个按钮的背景图片
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(0xff666666);
            }
            groupSet.remove(item.getAid());
        } else {
            view.setSelected(true);
            view.setBackground(getResources().getDrawable(R.drawable.yuan_k_1));//设置那个按钮的背景图片
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(0xfffd5a5a);
            }
            groupSet.add(item.getAid());
        }
    }

    @OnClick({R.id.commit_but, R.id.brithday_cl, R.id.school_cl, R.id.city_tv, R.id.commit_user_icon, R.id.year_cl})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.commit_but:
                submit();
                break;
            case R.id.brithday_cl:
                //界面有焦点的话就清除焦点，并输入窗口不将该变化纳入考虑范围
                clearFocus();
                //点击弹出PickerView
                mTimePickerView.show();
                break;
            case R.id.city_tv:
                // The district wheel is hidden after the picker is shown, and onSelected ignores
                // the district argument anyway.
                mPicker.showCityPicker();
                goneDistruct();
                break;
            case R.id.school_cl:
                // The school cannot be changed here; it only comes from the user info reply.
                toast("请联系管理员进行修改");
                break;
            case R.id.commit_user_icon:
                DialogUtils.showChooseSysDialog(ctx, new MyOnSelectSysPhotoListener());
                break;
        }
    }
    private class MyOnSelectSysPhotoListener implements DialogUtils.OnSelectSysPhotoListener {

        @Override
        public void sysPics() {
            // System avatars come from getSysHeaderSucc; until that reply arrives, or if it had no
            // entries, this choice does nothing.
            if(Util.isEmpty(sysHeaderList)){
                return;
            }
            DialogUtils.showSysHeader(ctx, sysHeaderList, new MyOnDialogClickListener());
        }

        @Override
        public void selectPics() {
            // Setting type 1 before the picker opens makes the result replace the avatar instead
            // of being added to the grid.
            openPictureType = 1;
            PhotoSelectSingleUtile.selectMultiPhoto(ctx, PictureConfig.CHOOSE_REQUEST, 1);
        }

        @Override
        public void selectCamera() {
            openPictureType = 1;
            PhotoSelectSingleUtile.cameraPhoto(ctx, null, PictureConfig.REQUEST_CAMERA);
        }
    }
    private class MyOnDialogClickListener implements DialogUtils.OnDialogClickListener {
        @Override
        public void onConfirm(SysHeaderBean choseSysHeader) {
            if(choseSysHeader!=null){
                // Only the id changes for a system avatar; headPath keeps its old value, and
                // submit sends only headId.
                PersonalInfoActivity.this.headId = choseSysHeader.getId();
                ImageUtils.getPic(choseSysHeader.getPath(), commitUserIcon, ctx);
            }
        }
    }
    /**
     * Accepts only dates up to the current moment; a future date shows an error toast and leaves
     * the previous birthday text unchanged.
     */
    private class MyOnTimeSelectListener implements TimePickerView.OnTimeSelectListener{

        @Override
        public void onTimeSelect(Date date, View v) {
            //获得当前日期和选择日期的毫秒
            if (date.getTime() <= new Date().getTime()) {
                brithday_tv.setText(mSdf.format(date));
            } else {
                UIUtils.showToast("选择的日期有误！");
            }
        }
    }
    /**
     * Reads gradeList by the picked index, so gradeList must already be filled by getGradeSucc.
     */
    private class MyOnItemSelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(int index) {
            // The grade name and id are kept in fields because submit sends them without reading
            // tv_grade.
            gradeName = gradeList.get(index).getGrade_name();
            gradeId = gradeList.get(index).getAid();
            tv_grade.setTextColor(getResources().getColor(R.color.color_666666));
            tv_grade.setText(gradeList.get(index).getGrade_name());
        }
    }
    /**
     * Same as the grade listener, indexing schoolList, which getSchool fills.
     */
    private class MyOnSchoolItemSelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(int index) {
            schoolName = schoolList.get(index).getSchool_name();
            schoolId = schoolList.get(index).getAid();
            tv_school.setTextColor(getResources().getColor(R.color.color_666666));
            tv_school.setText(schoolList.get(index).getSchool_name());
        }
    }
    private class MyOnCityItemClickListener extends OnCityItemClickListener {
        @Override
        public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
            // Shows the text as province-city, and submit later sends this text as the address.
            city_tv.setText(province.getName() + "-" + city.getName());
            city_tv.setTextColor(getResources().getColor(R.color.color_666666));
        }
        @Override
        public void onCancel() {
            ToastUtils.showLongToast(PersonalInfoActivity.this, "已取消");
        }
    }
    /**
     * The school and grade fields are filled from user info or a picker and passed to submit
     * unchecked, so they can still be null.
     */
    private String parentName;
    private String parentPhone;
    private String schoolName;
    private String gradeName;
    private String schoolId;
    private String gradeId;


    /**
     * Checks name, birthday, parent name, parent phone and address in that order, reading the
     * trimmed text. The first empty one shows its toast and stops the submit, so at most one
     * message appears.
     */
    private void submit() {
        String name = et_name.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            toast("请填写姓名");
            return;
        }
        String birth = brithday_tv.getText().toString().trim();
        if(TextUtils.isEmpty(birth)){
            toast("请选择生日");
            return;
        }
        String parent_name = et_parent_name.getText().toString().trim();
        if(TextUtils.isEmpty(parent_name)){
            ToastUtils.showShortToast(ctx, "请输入家长姓名");
            return;
        }
        String parent_phone = et_parent_phone.getText().toString().trim();
        if(TextUtils.isEmpty(parent_phone)){
            ToastUtils.showShortToast(ctx, "请输入家长联系方式");
            return;
        }

        String adress = city_tv.getText().toString().trim();
        if(TextUtils.isEmpty(adress)){
            toast("请选择所在地");
            return;
        }
        String prize = getImgsString();
        // Both ids are always sent as empty strings.
        String front_id = "";
        String back_id = "";
        presenter.submit(headId, name, birth, parent_name, parent_phone, adress , schoolName, schoolId, gradeName, gradeId, prize, front_id, back_id);
    }

    private String headPath;
    /**
     * Add tile placeholder for the prize grid, found in imgsList by contains and remove.
     */
    protected UploadBean uploadBean;
    /**
     * Set by user info, a finished avatar upload or a system avatar pick, and sent as the avatar
     * id on submit.
     */
    private String headId;
    @Override
    public void onItemLongClick(View view, int pos, GroupBean.ListBean item) {
    }
    private void openPicture(int maxCount) {
        // Type 1 opens the single-photo gallery and ignores maxCount.
        if(openPictureType == 1){
            PhotoSelectSingleUtile.selectPhoto(this, PictureConfig.CHOOSE_REQUEST);
        }else {
            PhotoSelectSingleUtile.selectMultiPhoto(this, PictureConfig.CHOOSE_REQUEST, maxCount);
        }
    }
    /**
     * 隐藏软键盘
     */
    @Override
    protected void clearFocus() {
        View focused = getWindow().getDecorView().getRootView().findFocus();
        // Only an EditText with focus gets its keyboard closed; any other focused view is left
        // alone.
        if (focused != null && focused instanceof EditText) {
            ScreenUtils.closeKeybord((EditText)focused, ctx);
        }
    }

    private void initTimePickerView() {
        //时间控件
        mTimePickerView = new TimePickerView.Builder(ctx, new MyOnTimeSelectListener())
                .setType(new boolean[]{true, true, true, false, false, false}).build();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored. Requests 188 (gallery) and 909 (camera)
        // are handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    getImgCallBack(data);
                break;
            }
        }
    }
    /**
     * In avatar mode only the first result is used, and it is uploaded only when the picker marked
     * it compressed; otherwise nothing is uploaded. In grid mode every result's compressed path is
     * wrapped in a File and all are sent in one upload.
     */
    private void getImgCallBack(Intent data) {
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        if(openPictureType == 1){
            LocalMedia localMedia = images.get(0);
            if (localMedia.isCompressed()){
                ArrayList<File> imgFiles = new ArrayList<>();
                imgFiles.add(new File(localMedia.getCompressPath()));
                presenter.UploadImg(imgFiles);
            }
        }else {
            ArrayList<File> imgFiles = new ArrayList<>();
            for(int i = 0; i < images.size(); i++){
                imgFiles.add(new File(images.get(i).getCompressPath()));
            }
            presenter.UploadImg(imgFiles);
        }
    }


    @Override
    public void getGroup(List<GroupBean.ListBean> datas) {
    }

    @Override
    public void UploadImgSucc(List<UploadBean> datas) {
        // Reads openPictureType as it is when the reply arrives, so changing the mode during an
        // upload sends the reply to the other target.
        if(openPictureType == 1){
            headPath = datas.get(0).getPath();
            headId = datas.get(0).getId();
            Glide.with(this).load(headPath).into(commitUserIcon);
        }else {
            // New images go in after the placeholder, and isVisibleAddImg then moves the
            // placeholder back to the end.
            imgsList.addAll(datas);
            isVisibleAddImg();
        }
    }

    private List<GradeBean.ListBean> gradeList;
    private List<SchoolBean.ListBean> schoolList;
    @Override
    public void getGradeSucc(List<GradeBean.ListBean> datas) {
        gradeList = datas;
    }

    @Override
    public void getSchool(List<SchoolBean.ListBean> school_list) {
        schoolList = school_list;
    }

    @Override
    public void submitSucc() {
        // Closes the screen after a successful submit.
        this.finish();
    }
    /**
     * Prize images in grid order, plus the add placeholder at the end while there are fewer than
     * nine items.
     */
    private List<UploadBean> imgsList = new ArrayList<>();
    private String getImgsString(){
        // Entries whose id is null or empty, as checked by TextUtils.isEmpty, are skipped. For ids
        // a and b the builder holds a,b, and dropping the last character returns a,b.
        imgsString.setLength(0);
        for(UploadBean uploadBean : imgsList){
            if(!TextUtils.isEmpty(uploadBean.getId())){
                imgsString.append(uploadBean.getId() + ",");
            }
        }
        String imgs = imgsString.toString();
        // With no ids the result is an empty string rather than a single comma.
        if(imgs.length() > 0){
            return  imgs.substring(0, imgs.length() -1);
        }else {
            return "";
        }
    }

    @Override
    public void getUserInfoSucc(UserInfo data) {
        // Every profile field is copied both to its view and to the field that submit reads, so an
        // unchanged form submits the values loaded here.
        headPath = data.getHead_img();
        headId = data.getHead_img_id();
        Glide.with(ctx).load(data.getHead_img()).into(commitUserIcon);
        tv_school.setText(data.getSchool_name());
        tv_school.setTextColor(getResources().getColor(R.color.color_666666));
        schoolName = data.getSchool_name();
        schoolId = data.getSchool_id();
        et_name.setText(data.getUser_name());
        tv_grade.setText(data.getGrade_name());
        gradeName = data.getGrade_name();
        gradeId = data.getGrade_id();
        parentName = data.getPatriarch_name();
        parentPhone = data.getPatriarch_mobile();
        et_parent_name.setText(parentName);
        et_parent_phone.setText(parentPhone);
        brithday_tv.setText(data.getBirthday());
        city_tv.setText(data.getAddress());
        // With no prize list the grid shows only the add tile.
        if(data.getPrize() == null){
            imgsList.add(uploadBean);
            isVisibleAddImg();
            return;
        }
        for(UserInfo.PrizeBean prize : data.getPrize()){
            // This local hides the placeholder field, so each prize gets its own entry, and the
            // placeholder is appended once at the end by isVisibleAddImg. Two prizes give a list
            // of three.
            UploadBean uploadBean = new UploadBean();
            uploadBean.setId(prize.getIdX());
            uploadBean.setPath(prize.getUrl());
            imgsList.add(uploadBean);
        }
        isVisibleAddImg();
    }

    @Override
    public void getSysHeaderSucc(List<SysHeaderBean> sysHeader) {
        sysHeaderList = sysHeader;
    }

    // 移除再按需追加"添加图片"占位项，最多9项
    private void isVisibleAddImg() {
        // The placeholder is taken out first so the size check counts only real images and the
        // placeholder always ends up last.
        if(imgsList.contains(uploadBean)){
            imgsList.remove(uploadBean);
        }
        // With 8 real images the tile is added back, making 9 items. With 9 real images none is
        // added, so the add tile disappears.
        if(imgsList.size() < 9 && !imgsList.contains(uploadBean)){
            imgsList.add(uploadBean);
        }
        imgsAdapter.refreshList(imgsList);
    }

}
