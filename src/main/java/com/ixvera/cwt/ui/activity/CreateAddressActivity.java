/*
 * A delivery-address form that works in two modes, set by the "id" intent extra. With the extra,
 * initData loads the address through the presenter and getAddResult fills the fields; without it,
 * the form starts empty. The region comes only from the city picker, which stores province, city
 * and district through showArea; loading an address fills them through the same path. save checks
 * the fields in order and shows a toast for the first that fails, then creates or edits depending
 * on id; createAddResult closes the screen.
 */
package com.ixvera.cwt.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.AddressBean;
import com.ixvera.cwt.contract.CreateAddContract;
import com.ixvera.cwt.presenter.CreateAddPresenter;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

/**
 * Adds an address, or edits the one whose "id" extra it gets: consignee, phone, region from the
 * city picker, street address and whether it is the default. Saving goes back to the list.
 */
public class CreateAddressActivity extends MVPActivity<CreateAddContract.Presenter> implements CreateAddContract.View {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;
    private CityPickerView picker;
    /**
     * Null when adding. It also decides the title, whether an address is loaded and whether save
     * creates or edits.
     */
    private String id;
    /**
     * Null until a region is picked or loaded; save treats a null province as no region chosen.
     */
    private String province;
    private String city;
    private String district;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_address;
    }

    @Override
    protected String getActTitle() {
        return getIntent().hasExtra("id") ? "编辑收货地址" : "新增收货地址";
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        picker = new CityPickerView();
        picker.init(this);
        picker.setConfig(new CityConfig.Builder().build());
        // The picker is set up once here; a tv_area click only shows it.
        picker.setOnCityItemClickListener(new MyOnCityItemClickListener());
    }

    @OnClick({R.id.tv_area, R.id.tv_save})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                picker.showCityPicker();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    @Override
    protected void initData() {
        if (id != null) {
            presenter.getAdd(id);
        }
    }

    @Override
    protected CreateAddContract.Presenter initPresenter() {
        return new CreateAddPresenter(ctx);
    }

    private void showArea(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
        // The three parts are joined by single spaces for display only; the separate fields are
        // what save sends.
        tvArea.setText(province + " " + city + " " + district);
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(ctx, "请输入收货人姓名");
        } else if (!mobile.matches("1\\d{10}")) {
            ToastUtils.show(ctx, "请输入正确的手机号码");
        } else if (province == null) {
            ToastUtils.show(ctx, "请选择所在地区");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.show(ctx, "请输入详细地址");
        } else if (id == null) {
            // The default flag is sent as the string "1" or "0".
            presenter.createAdd(name, mobile, province, city, district, address, cbDefault.isChecked() ? "1" : "0");
        } else {
            presenter.editAdd(id, name, mobile, province, city, district, address, cbDefault.isChecked() ? "1" : "0");
        }
    }

    @Override
    public void getAddResult(AddressBean bean) {
        // A null answer leaves the form as it is.
        if (bean == null) {
            return;
        }
        etName.setText(bean.getName());
        etMobile.setText(bean.getMobile());
        etAddress.setText(bean.getAddress());
        // The loaded flag is an int; only 1 checks the box.
        cbDefault.setChecked(bean.getIs_default() == 1);
        showArea(bean.getProvince(), bean.getCity(), bean.getDistrict());
    }

    @Override
    public void createAddResult() {
        finish();
    }

    private class MyOnCityItemClickListener extends OnCityItemClickListener {
        @Override
        public void onSelected(ProvinceBean p, CityBean c, DistrictBean d) {
            // Only the names of the picked province, city and district are kept.
            showArea(p.getName(), c.getName(), d.getName());
        }
    }
}
