package com.ixvera.cwt.bean;

import java.util.List;

public class IntegralListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
