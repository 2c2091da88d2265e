/*
 * Both values are read-only; getUserinfo returns the nested UserInfo, which is null when left
 * unset.
 */
package com.ixvera.cwt.bean;

// Answer of a login or register: the session token and the user.
public class LoginResponse {

    private String token;
    private UserInfo userinfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }
}
