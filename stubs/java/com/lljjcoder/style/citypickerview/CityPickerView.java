// Replacement for citypickerview's com.lljjcoder.style.citypickerview.CityPickerView: only the members this app
// calls. showCityPicker() opens a bottom dialog with province, city and district wheels over the data file
// com/lljjcoder/china_city_data.json (read through the class loader); 确定 hands the three choices to the
// listener, 取消 calls its onCancel. The district wheel is the field mViewDistrict, which the app hides by
// reflection after each show.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class CityPickerView {
    private Context context;
    private CityConfig config;
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinces;
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;

    public void init(Context context) {
        this.context = context;
        // A missing or malformed file throws IllegalStateException here, whereas citypickerview
        // parses its copy from the app's assets.
        try (Reader in = new InputStreamReader(CityPickerView.class.getClassLoader()
                .getResourceAsStream("com/lljjcoder/china_city_data.json"), StandardCharsets.UTF_8)) {
            provinces = Arrays.asList(new Gson().fromJson(in, ProvinceBean[].class));
        } catch (Exception e) {
            throw new IllegalStateException("city data file com/lljjcoder/china_city_data.json unreadable", e);
        }
    }

    public void setConfig(CityConfig config) {
        // Stored but never read, so colours, wheel types and default choices set on a real
        // CityConfig change nothing in this picker.
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        float dp = context.getResources().getDisplayMetrics().density;
        mViewProvince = new WheelView(context);
        mViewCity = new WheelView(context);
        mViewDistrict = new WheelView(context);
        LinearLayout row = new LinearLayout(context);
        for (WheelView wheel : new WheelView[]{mViewProvince, mViewCity, mViewDistrict}) {
            wheel.setCyclic(false);
            row.addView(wheel, new LinearLayout.LayoutParams(0, (int) (200 * dp), 1));
        }
        mViewProvince.setAdapter(new ArrayWheelAdapter<>(provinces, 4));
        mViewProvince.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateCities();
            }
        });
        mViewCity.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDistricts();
            }
        });
        updateCities();

        final Dialog dialog = new Dialog(context);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.onCancel();
            }
        }), new LinearLayout.LayoutParams(0, (int) (44 * dp), 1));
        bar.addView(button("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProvinceBean province = provinces.get(mViewProvince.getCurrentItem());
                CityBean city = province.getCityList().get(mViewCity.getCurrentItem());
                DistrictBean district = city.getCityList().get(mViewDistrict.getCurrentItem());
                dialog.dismiss();
                if (listener != null) listener.onSelected(province, city, district);
            }
        }), new LinearLayout.LayoutParams(0, (int) (44 * dp), 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(row);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private void updateCities() {
        mViewCity.setAdapter(new ArrayWheelAdapter<>(provinces.get(mViewProvince.getCurrentItem()).getCityList(), 4));
        mViewCity.setCurrentItem(0);
        updateDistricts();
    }

    private void updateDistricts() {
        List<CityBean> cities = provinces.get(mViewProvince.getCurrentItem()).getCityList();
        mViewDistrict.setAdapter(new ArrayWheelAdapter<>(cities.get(mViewCity.getCurrentItem()).getCityList(), 4));
        mViewDistrict.setCurrentItem(0);
    }

    private TextView button(String text, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF057DFF);
        view.setOnClickListener(onClick);
        return view;
    }
}
