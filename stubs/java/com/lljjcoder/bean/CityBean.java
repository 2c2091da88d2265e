// Replacement for citypickerview's com.lljjcoder.bean.CityBean: one entry of the city data file
// (com/lljjcoder/china_city_data.json), read by Gson; the wheels show its name.
package com.lljjcoder.bean;

import java.util.List;

public class CityBean {
    private String name;
    private List<DistrictBean> cityList;

    public String getName() {
        return name;
    }

    public List<DistrictBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
