/*
 * Collects a student profile on one screen (avatar, name, birthday, parent name and phone,
 * province and city, school, grade, group tags and extra photos), checks that each field is filled
 * and hands it to the presenter. School, grade and group lists come back through the presenter
 * callbacks below; school and grade dialogs only open once those lists are non-empty. The picker
 * result and the later upload result are both routed by openPictureType, so the value set before a
 * picker opens decides whether the upload becomes the avatar or joins the photo grid. On a
 * successful submit the chosen school and grade ids go to TestItemActivity and this screen closes.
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
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.SysHeaderBean;
import com.ixvera.cwt.utils.UIUtils;
import com.bigkoo.pickerview.TimePickerView;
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

/**
 * Acts both as the click listener for the group tag grid and as the contract View, so presenter
 * results land directly in this class.
 */
public class CommitInfoActivity extends MVPActivity<CommitInfoContract.Presenter> implements AFinalRecyclerViewAdapter.OnItemClickListener<GroupBean.ListBean>,CommitInfoContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.tab_rv)
    RecyclerView tab_rv;
    @BindView(R.id.rjt_iv)
    ImageView rjtIv;
    @BindView(R.id.rjt_iv1)
    ImageView rjtIv1;
    @BindView(R.id.rjt_iv2)
    ImageView rjtIv2;
    @BindView(R.id.rjt_iv3)
    ImageView rjtIv3;
    @BindView(R.id.rjt_iv4)
    ImageView rjtIv4;
    @BindView(R.id.rjt_iv5)
    ImageView rjtIv5;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.shetuan)
    TextView shetuan;
    @BindView(R.id.commit_but)
    Button commitBut;
    @BindView(R.id.commit_user_icon)
    CircleImageView commitUserIcon;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_parent_name)
    EditText et_parent_name;
    @BindView(R.id.et_parent_phone)
    EditText et_parent_phone;
    @BindView(R.id.brithday_tv)
    TextView brithday_tv;
    @BindView(R.id.city_tv)
    TextView city_tv;
    @BindView(R.id.brithday_cl)
    ConstraintLayout brithdayCl;
    @BindView(R.id.year_cl)
    ConstraintLayout yearCl;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.tv_school)
    TextView tv_school;

    private CommitTabAdapter commitTabAdapter;
    /**
     * Placeholder entry kept at the end of imgsList to draw the add cell; getImgsString skips
     * entries without an id.
     */
    private UploadBean uploadBean;
    /**
     * Read again in getImgCallBack and UploadImgSucc, so it must still hold the same value when
     * the upload result returns.
     */
    private int openPictureType = 1;//1- 打开相册选择一张照片，2 打开相册选择多张照片
    private GridImageAdapter imgsAdapter;
    /**
     * Reused builder, emptied with setLength(0) at the start of each getImgsString call.
     */
    private StringBuilder imgsString = new StringBuilder();
    private StringBuilder groupString = new StringBuilder();
    /**
     * Ids of the selected tags; a set so repeated toggles never duplicate an id, but HashSet order
     * makes the submitted order arbitrary.
     */
    private Set<String> groupSet = new HashSet<>();
    /**
     * Uploaded photos plus at most one placeholder, drawn in this order by imgsAdapter.
     */
    private List<UploadBean> imgsList = new ArrayList<UploadBean>();
    /**
     * headPath, brith and address stay null until an upload, a valid date or a city is chosen;
     * submit treats null as missing.
     */
    private String headPath, brith, address, gradeName, schoolName, gradeId, schoolId;
    /**
     * Both lists stay null until the presenter delivers them; onViewClicked checks before opening
     * a dialog.
     */
    private List<GradeBean.ListBean> gradeList;
    private List<SchoolBean.ListBean> schoolList;

    @Override
    protected void initData() {
        // The three presenter requests are fired without waiting; their results arrive later in
        // getSchool, getGradeSucc and getGroup.
        initTimePickerView();
        initCityPickerView();
        //社团标签列表
        commitTabAdapter = new CommitTabAdapter(this);
        commitTabAdapter.setOnItemClickListener(this);
        // Five tags per row.
        tab_rv.setLayoutManager(new GridLayoutManager(this, 5));
        tab_rv.setAdapter(commitTabAdapter);
        commitTabAdapter.notifyDataSetChanged();
        presenter.getSchool();
        presenter.getGrade();
        presenter.getGroup();
    }

    private CityPickerView mPicker; //城市选择器
    /**
     * Uses the default CityConfig; picks are written into address by MyOnCityItemClickListener.
     */
    private void initCityPickerView() {
        mPicker = new CityPickerView();
        mPicker.init(this);
        //设置数据
        CityConfig config = new CityConfig.Builder().build();

        mPicker.setConfig(config);
        mPicker.setOnCityItemClickListener(new MyOnCityItemClickListener());
    }

    //条用反射隐藏
    private void goneDistruct() {
        // Reads the private mViewDistrict field by reflection, so it only works while the picker
        // class has a field of that name; any failure is caught and printed and the district wheel
        // stays visible. It runs after showCityPicker so the wheel already exists.
        Class<?> pickerClass = mPicker.getClass();
        try {
            //获取CityPickerView对象内的变量 mViewDistrict
            Field field = pickerClass.getDeclaredField("mViewDistrict");
            System.out.println("Field Name = " + field.getName());
            field.setAccessible(true); //设置对下面代码可见，就可以使用get获取了
            WheelView wheelViewDistrict = (WheelView) field.get(mPicker); //通过反射获取WheelView的实例
            wheelViewDistrict.setVisibility(View.GONE); //使用setVisibility方法可以隐藏Distruct这一项
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class MyOnCityItemClickListener extends OnCityItemClickListener {
        @Override
        public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
            // District is ignored; province "Hubei" and city "Wuhan" give "Hubei-Wuhan".
            address = province.getName() + "-" + city.getName();
            city_tv.setText(address);
            // The grey colour marks a value as chosen, the same as for birthday, school and grade.
            city_tv.setTextColor(getResources().getColor(R.color.color_666666));
        }
        @Override
        public void onCancel() {
            // Cancelling keeps any earlier address.
            ToastUtils.showLongToast(CommitInfoActivity.this, "已取消");
        }
    }

    //适配器，图片+底部的添加按钮适配
    @Override
    protected void initAdapter() {
        // The grid starts with only the placeholder, so the first cell shown is the add button.
        uploadBean = new UploadBean();
        //选择图片
        rv_photo.setLayoutManager(new GridLayoutManager(ctx, 4));
        rv_photo.setAdapter(imgsAdapter = new GridImageAdapter(ctx));
        imgsAdapter.setOnItemClickListener(new UploadBeanOnItemClickListener());
        imgsList.add(uploadBean);
        imgsAdapter.refreshList(imgsList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected CommitInfoContract.Presenter initPresenter() {
        return new CommitInfoPresenter(ctx);
    }


    @OnClick({R.id.commit_but, R.id.commit_user_icon,R.id.brithday_cl,R.id.school_cl,R.id.year_cl,R.id.city_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.brithday_cl://时间选择
                // Hides the soft keyboard first so it does not cover the date picker.
                clearFocus();
                mTimePickerView.show();
                break;
            case R.id.city_tv://城市选择
                mPicker.showCityPicker();
                goneDistruct();
                break;
            case R.id.commit_but://提交
                submit();
                break;
            case R.id.commit_user_icon://修改头像
                // Set before openPicture, which reads it; the size argument is not used in single
                // mode.
                openPictureType = 1;
                openPicture(1);
                break;
            case R.id.school_cl://学校
                // Tapping before the presenter has returned schools does nothing.
                if (schoolList!=null&&schoolList.size()>0) {
                    DialogUtils.showSchoolDialog(ctx, schoolList, new MySchoolOnWheelDialogClickListener());
                }
                break;
            case R.id.year_cl://年级选择
                if (gradeList!=null&&gradeList.size()>0) {
                    DialogUtils.showGradeDialog(ctx, gradeList, new MyOnWheelDialogClickListener());
                }
                break;
        }
    }

    //学校
    private class MySchoolOnWheelDialogClickListener implements DialogUtils.OnWheelDialogClickListener {
        @Override
        public void onConfirm(int curPosition) {
            // curPosition indexes schoolList, so name and id always come from the same entry.
            schoolName = schoolList.get(curPosition).getSchool_name();
            schoolId = schoolList.get(curPosition).getAid();
            tv_school.setTextColor(getResources().getColor(R.color.color_666666));
            tv_school.setText(schoolList.get(curPosition).getSchool_name());
        }
    }

    //年级
    private class MyOnWheelDialogClickListener implements DialogUtils.OnWheelDialogClickListener {
        @Override
        public void onConfirm(int curPosition) {
            // curPosition indexes gradeList, keeping gradeName and gradeId paired.
            gradeName = gradeList.get(curPosition).getGrade_name();
            gradeId = gradeList.get(curPosition).getAid();
            tv_grade.setTextColor(getResources().getColor(R.color.color_666666));
            tv_grade.setText(gradeList.get(curPosition).getGrade_name());
        }
    }

    //提交
    private void submit() {
        // Checks run in a fixed order and stop at the first missing value with a toast; only
        // emptiness is checked, not the phone number's format.
        if (TextUtils.isEmpty(headPath)){
            toast("请选择头像");
            return;
        }
        if (TextUtils.isEmpty(schoolName)){
            toast("请选择学校");
            return;
        }
        String name = et_name.getText().toString().trim();
        String parentName = et_parent_name.getText().toString().trim();
        String parentPhone = et_parent_phone.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            toast("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(gradeName)){
            toast("请选择年级");
            return;
        }
        if (TextUtils.isEmpty(brith)){
            toast("请选择生日");
            return;
        }
        if (TextUtils.isEmpty(parentName)){
            toast("请输入家长姓名");
            return;
        }
        if (TextUtils.isEmpty(parentPhone)){
            toast("请输入家长联系方式");
            return;
        }
        if (TextUtils.isEmpty(address)){
            toast("请选择所在地");
            return;
        }
        String chooseImgs = getImgsString();//图片id
        String chooseGroup = getGroupString();//社团id
        // The last argument is always passed as an empty string.
        presenter.submit(headPath,name, brith,parentName,parentPhone,address, schoolName,schoolId, gradeName, gradeId,chooseImgs,chooseGroup,"");
    }

    private String getImgsString() {
        // Joins the ids with commas and drops the trailing one: ids 12 and 15 plus the placeholder
        // give "12,15"; with no ids the result is "".
        imgsString.setLength(0);
        for (UploadBean bean : imgsList) {
            if (!TextUtils.isEmpty(bean.getId()))
                imgsString.append(bean.getId() + ",");
        }
        String imgs= imgsString.toString();
        if (imgs.length()>0)
            return imgs.substring(0,imgs.length()-1);
        return "";
    }

    //打开图片选择器
    private void openPicture(int size) {
        // Both modes use the same request code, so onActivityResult sends every result to
        // getImgCallBack.
        if (openPictureType == 1) {
            // The request code must match the case in onActivityResult, or the result is dropped.
            PhotoSelectSingleUtile.selectPhoto(this, PictureConfig.CHOOSE_REQUEST);
        } else {
            PhotoSelectSingleUtile.selectMultiPhoto(this, PictureConfig.CHOOSE_REQUEST, size);
        }
    }

    //判断添加图片是否可显示
    private void isVisibleAddImg() {
        // Takes the placeholder out and re-adds it at the end only while fewer than 9 entries
        // remain. For example [p1,p2,p3,add,p4,p5] after an upload becomes [p1..p5,add]; with 9
        // photos the add cell disappears.
        if (imgsList.contains(uploadBean))
            imgsList.remove(uploadBean);
        if (imgsList.size() < 9 && !imgsList.contains(this.uploadBean)) {
            imgsList.add(uploadBean);
        }
        imgsAdapter.refreshList(imgsList);
    }

    @Override
    protected void clearFocus() {
        // Only a focused EditText has its keyboard closed; other focused views are left alone.
        View v = getWindow().getDecorView().getRootView().findFocus();
        if (v != null && v instanceof EditText) {
            //隐藏软键盘
            ScreenUtils.closeKeybord((EditText) v, ctx);
        }
    }

    private TimePickerView mTimePickerView;  //时间选择器
    /**
     * Birthdays are stored and shown as four-digit year, month and day joined by dashes.
     */
    private SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private class MyOnTimeSelectListener implements TimePickerView.OnTimeSelectListener {
        @Override
        public void onTimeSelect(Date date, View v) {
            // Future dates are rejected with a toast and brith keeps its previous value.
            if (date.getTime() <= new Date().getTime()) {
                brith = mSdf.format(date);
                brithday_tv.setText(mSdf.format(date));
                brithday_tv.setTextColor(getResources().getColor(R.color.color_666666));
            } else {
                UIUtils.showToast("选择的日期有误！");
            }
        }
    }

    //初始化日期选择器
    private void initTimePickerView() {
        // The flags enable the year, month and day columns and leave out the time columns.
        mTimePickerView = new TimePickerView.Builder(ctx, new MyOnTimeSelectListener())
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                //选择图片返回
                case PictureConfig.CHOOSE_REQUEST:
                    getImgCallBack(data);
                    break;
            }
    }

    //图片选择返回回调
    private void getImgCallBack(Intent data) {
        // 图片选择结果回调
        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
        // In avatar mode only the first picked item is used, and it is uploaded only when
        // compression finished; otherwise nothing is uploaded and no message is shown.
        if (openPictureType == 1) {
            // 头像只在压缩完成时上传压缩后的图片
            LocalMedia localMedia = localMedias.get(0);
            if (localMedia.isCompressed()) {
                ArrayList<File> list = new ArrayList<>();
                list.add(new File(localMedia.getCompressPath()));
                presenter.UploadImg(list);
            }
        } else {
            // In photo mode every picked item is uploaded from its compressed path in one call.
            ArrayList<File> list = new ArrayList<>();
            for (int i = 0; i < localMedias.size(); i++) {
                list.add(new File(localMedias.get(i).getCompressPath()));
            }
            presenter.UploadImg(list);
        }
    }

    @Override
    public void onItemClick(View itemView, int position, GroupBean.ListBean item) {
        // The view's selected state records the toggle and groupSet mirrors it; removing an id
        // that is not in the set does nothing.
        if (itemView.isSelected()){
            itemView.setSelected(false);
            itemView.setBackground(getResources().getDrawable(R.drawable.yuan_k2));
            if(itemView instanceof TextView){
                ((TextView) itemView).setTextColor(0xff666666);
            }
            groupSet.remove(item.getAid());
        }else {
            itemView.setSelected(true);
            itemView.setBackground(getResources().getDrawable(R.drawable.yuan_k_1));
            if(itemView instanceof TextView){
                ((TextView) itemView).setTextColor(0xfffd5a5a);
            }
            groupSet.add(item.getAid());
        }
    }

    @Override
    public void onItemLongClick(View itemView, int position, GroupBean.ListBean item) {

    }

    private String getGroupString() {
        // Same comma joining as getImgsString, over the selected group ids.
        groupString.setLength(0);
        for (String s : groupSet) {
            groupString.append(s+",");
        }
        String groups= groupString.toString();
        if (groups.length()>0)
            groups = groups.substring(0,groups.length()-1);
        return groups;
    }

    @Override
    public void UploadImgSucc(List<UploadBean> data) {
        // Routed by openPictureType: the avatar takes the path of the first returned entry, photo
        // uploads are appended to the grid.
        if (openPictureType == 1) {
            headPath = data.get(0).getPath();
            Glide.with(this)
                    .load(headPath)
                    .into(commitUserIcon);
        } else {
            // New photos land after the placeholder; isVisibleAddImg moves it back to the end.
            imgsList.addAll(data);
            isVisibleAddImg();
        }
    }

    @Override
    public void getGradeSucc(List<GradeBean.ListBean> gradeListBeans) {
            gradeList = gradeListBeans;
    }

    @Override
    public void getSchool(List<SchoolBean.ListBean> schools) {
        schoolList = schools;
    }

    @Override
    public void getSysHeaderSucc(List<SysHeaderBean> data) {

    }

    @Override
    public void getUserInfoSucc(UserInfo data) {

    }

    @Override
    public void getGroup(List<GroupBean.ListBean> data) {
        // Tags are appended, so a second getGroup result would add to the grid rather than replace
        // it.
        commitTabAdapter.appendToList(data);
    }

    @Override
    public void submitSucc() {
        // Passes the chosen school and grade ids on and finishes, so going back does not return to
        // this form.
        Bundle bundle = new Bundle();
        bundle.putString("school_id",schoolId);
        bundle.putString("grade_id",gradeId);
        OpenActivity.openAct(ctx, TestItemActivity.class,bundle);
        finish();
    }

    @Override
    protected String getActTitle() {
        return "完善信息";
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_info;
    }

    //图片点击事件
    private class UploadBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<UploadBean> {
        @Override
        public void onItemClick(View itemView, int position, UploadBean item) {
            // The adapter reports which child view was tapped, so the delete button and add cell
            // are told apart by view id.
            switch (itemView.getId()) {
                case R.id.ll_del:
                    // Removes by position, then decides again whether the add cell should show.
                    imgsList.remove(position);
                    isVisibleAddImg();
                    break;
                case R.id.iv_add:
                    openPictureType = 2;
                    // The list includes the placeholder when the add cell is visible, so 3 photos
                    // plus placeholder give 10 - 4 = 6 more allowed, which keeps the total at 9.
                    openPicture(10 - imgsList.size());
                    break;
            }
        }
        @Override
        public void onItemLongClick(View itemView, int position, UploadBean item) {

        }
    }
}
