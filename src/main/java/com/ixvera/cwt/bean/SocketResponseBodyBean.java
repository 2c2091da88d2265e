package com.ixvera.cwt.bean;

public class SocketResponseBodyBean {

    private String groupNo;
    private String type;
    private String user_id;

    public String getGroupNo() {
        return groupNo;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }
}
