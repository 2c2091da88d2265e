package com.ixvera.cwt.bean;

public class MsgBean {

    public static class OrderMsgBean {
    }
}
