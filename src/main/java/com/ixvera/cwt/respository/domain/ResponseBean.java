/*
 * Reply envelope every request is decoded into. No setter or constructor assigns these fields, so
 * they are only filled by reflective deserialization such as Gson's.
 */
package com.ixvera.cwt.respository.domain;

/**
 * The server's answer: code 1 is success, -201 asks for a new login, anything else is refused with msg.
 */
public class ResponseBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
