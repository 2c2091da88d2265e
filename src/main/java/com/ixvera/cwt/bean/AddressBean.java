/*
 * Holds one address as strings plus the is_default flag, with getters and no setters.
 */
package com.ixvera.cwt.bean;

/**
 * A shipping address; is_default 1 for the user's default one.
 */
public class AddressBean {

    private String id;
    private String name;
    private String mobile;
    /**
     * The province, city and district parts are kept apart from the street-level address string.
     */
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * This is an int, so an absent value reads as 0, meaning not default.
     */
    private int is_default;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }
}
