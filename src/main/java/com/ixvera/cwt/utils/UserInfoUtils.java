/*
 * Keeps the login session in SharedPreferences through SPUtils: the user object as Gson JSON, the
 * token, and a boolean login flag, each under its own key. Callers save these after signing in and
 * read them back later. checkLogin gates screens by sending users who lack the flag to
 * LoginActivity.
 */
package com.ixvera.cwt.utils;

import android.app.Activity;
import android.content.Context;

import com.ixvera.cwt.bean.UserInfo;
import com.ixvera.cwt.ui.activity.LoginActivity;

public class UserInfoUtils {
    private static final String SP_USER_INFO_KEY = "userInfo";
    private static final String SP_USER_TOKEN_KEY = "userToken";
    private static final String SP_IS_LOGIN = "is_login";

    public static void saveUserInfo(Context context, UserInfo user) {
        SPUtils.getInstance().put(context, SP_USER_INFO_KEY, GsonUtils.getInstance().toJson(user));
    }

    private static boolean login;

    //保存用户token
    public static void saveUserToken(Context context, String token) {
        SPUtils.getInstance().put(context, SP_USER_TOKEN_KEY, token);
    }

    public static String getUserToken(Context context) {
        // Returns an empty string when no token was saved; the cast assumes the stored value is a
        // String.
        return (String) SPUtils.getInstance().get(context, SP_USER_TOKEN_KEY, "");
    }

    public static void quitLogin(Context context) {
        // Clears the token and the login flag; the saved user info stays.
        SPUtils.getInstance().put(context, SP_USER_TOKEN_KEY, "");
        setLogin(context, false);
    }

    public static void setLogin(Context context, boolean isLogin) {
        SPUtils.getInstance().put(context, SP_IS_LOGIN, isLogin);
    }

    public static boolean isLogin(Context context) {
        // The flag is stored apart from the token, so a saved token alone does not count as logged
        // in.
        return  (boolean) SPUtils.getInstance().get(context, SP_IS_LOGIN,false);
    }

    public static UserInfo getUserInfo(Context context) {
     String userJson=(String) SPUtils.getInstance().get(context, SP_USER_INFO_KEY, "");
        return GsonUtils.getInstance().fromJson(userJson,UserInfo.class);
    }

    public static boolean checkLogin(Activity context){
        boolean login= isLogin(context);
        if (!login){
            // Starting the login screen does not change the result; the caller still receives
            // false.
            LoginActivity.start(context);
        }
        return login;
    }
}
