/*
 * Application class that, at start-up, builds the single Retrofit Api used by the app and keeps
 * it, together with the application context, in static fields. Each OkHttp request passes through
 * an interceptor that adds a "token" header. The header is read from UserInfoUtils at send time,
 * so a login or logout takes effect on the next request. getApi returns null until onCreate has
 * run.
 */
package com.ixvera.cwt.utils;

import android.app.Application;
import android.content.Context;

import com.ixvera.cwt.respository.api.Api;
import com.ixvera.cwt.respository.interceptor.CustomGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaseApplication extends Application {

    public static Context context;
    private static Api api;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the client is built because the interceptor reads this context for every
        // request.
        context = getApplicationContext();
        // Every request carries the saved login token in the "token" header.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // header() replaces any "token" header the request already had rather than
                    // adding a second one.
                    Request request = chain.request().newBuilder()
                            .header("token", UserInfoUtils.getUserToken(context))
                            .build();
                    return chain.proceed(request);
                })
                .build();
        // JSON bodies go through CustomGsonConverterFactory, and Api methods can return RxJava2
        // types through the RxJava2 call adapter.
        api = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
        UMengHelper.init(this);
    }

    public static Api getApi() {
        return api;
    }
}
