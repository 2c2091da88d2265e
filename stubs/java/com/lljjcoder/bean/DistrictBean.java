// Replacement for citypickerview's com.lljjcoder.bean.DistrictBean: one entry of the city data file
// (com/lljjcoder/china_city_data.json), read by Gson; the wheels show its name.
package com.lljjcoder.bean;

public class DistrictBean {
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
