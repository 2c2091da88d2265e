/*
 * Base RxJava observer that sends each emitted value either to the subclass's success callback or
 * to the error hook. A ResponseBean with code 1 goes to success. Code -201 logs the user out and
 * opens LoginActivity. Any other code goes to error(code, msg). Values that are not ResponseBean
 * go straight to success. Stream errors are turned into a message and passed to
 * error(APP_ERROR_CODE, ...), which shows a toast unless a subclass overrides it.
 */
package com.ixvera.cwt.respository.observer;

import android.content.Intent;
import android.util.Log;

import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.ui.activity.LoginActivity;
import com.ixvera.cwt.utils.BaseApplication;
import com.ixvera.cwt.utils.Constants;
import com.ixvera.cwt.utils.UIUtils;
import com.ixvera.cwt.utils.UserInfoUtils;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public abstract class RxBaseObserver<T>  implements Observer<T> {

    /**
     * Holds the most recent message set in onError, which is written to the log when onError ends.
     * It starts empty.
     */
    private String error="";

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T value) {
        if(value instanceof ResponseBean){
            ResponseBean baseResult =(ResponseBean)value;
            if(baseResult.getCode()==1){
                success(value);
            }else if (baseResult.getCode()==-201) {
                // For code -201, the stored login flag is cleared and the token is blanked before
                // the login screen opens. error() is not called, so no toast appears.
                UserInfoUtils.setLogin(BaseApplication.context,false);
                UserInfoUtils.saveUserToken(BaseApplication.context,"");
                Intent intent = new Intent();
                intent.setClass(BaseApplication.context, LoginActivity.class);
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.context.startActivity(intent);
            } else {
                error(baseResult.getCode(),baseResult.getMsg());
            }
        }else{
            success(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Timeouts, refused connections and unknown hosts all produce the same timeout message.
        if (e instanceof TimeoutException || e instanceof SocketTimeoutException
                || e instanceof ConnectException || e instanceof UnknownHostException) {
            error="网络请求超时";
            error(Constants.APP_ERROR_CODE,error);
        } else if (e instanceof JsonSyntaxException) {
            error="Json 解析出错"+e.getMessage();
            error(Constants.APP_ERROR_CODE,error);
        } else if (e instanceof HttpException){
            // When the HTTP status equals -201, only the stored message is set and logged, with no
            // toast. Other HTTP failures pass the exception message to error() without storing it
            // in the field.
            if(((HttpException) e).response().code()==-201){
                error="Token 过期";
            }else{
                error(Constants.APP_ERROR_CODE,e.getMessage());
            }
        } else {
            // toString() is the fallback when the exception has no message, so the toast text is
            // never null.
            error=e.getMessage() != null ? e.getMessage() : e.toString();
            error(Constants.APP_ERROR_CODE,error);
        }
        Log.i(Constants.ERROR_LOG_KEY, error);
    }

    @Override
    public void onComplete() {

    }
    /**
     * 执行
     * @param value
     */
    protected abstract void success(T value);
    /**
     * 失败
     * @param code
     * @param error
     */
    protected void error(int code, String error){
        // The default reaction is a toast of the message. The code is ignored here, and subclasses
        // may override this method.
        UIUtils.showToast(error);
    }
}
