package com.ixvera.cwt.bean;

public class LoginResponse {
}
