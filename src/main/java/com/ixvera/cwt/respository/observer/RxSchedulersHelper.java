/*
 * Holds a reusable transformer that moves a chain's work off the main thread and brings its
 * callbacks back onto it.
 */
package com.ixvera.cwt.respository.observer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulersHelper {

    /**
     * Requests run on the io threads; results come back on the main thread.
     */
    public static <T> ObservableTransformer<T, T> toMain() {
        // subscribeOn picks where the upstream work runs, and observeOn switches only what
        // follows, so observer callbacks run on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
