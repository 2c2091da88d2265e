package com.ixvera.cwt.bean;

import java.util.List;

public class MyHomeWork {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String aid;

        public String getAid() {
            return aid;
        }
    }
}
