/*
 * Every presenter here extends this class, reaching the server through repository, binding each
 * request through getLifecycleProvider and reporting through view. The success handlers call view
 * directly, so attachView must run before any response arrives; detachView puts it back to null.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ixvera.cwt.contract.MVPContract;
import com.ixvera.cwt.respository.api.Api;
import com.ixvera.cwt.utils.BaseApplication;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * Base presenter: holds the screen (context), its view and the server Api; requests are bound to the
 * screen's lifecycle so they stop when it is destroyed.
 */
public abstract class MVPPresenter<V extends MVPContract.View> implements MVPContract.Presenter<V> {

    protected Activity context;
    protected V view;
    protected Api repository;
    private final LifecycleProvider<Lifecycle.Event> lifecycleProvider;

    public MVPPresenter(Activity context) {
        this.context = context;
        this.repository = BaseApplication.getApi();
        // The cast throws ClassCastException when the Activity does not implement LifecycleOwner,
        // so only such activities can host a presenter.
        this.lifecycleProvider = AndroidLifecycle.createLifecycleProvider((LifecycleOwner) context);
    }

    protected LifecycleProvider<Lifecycle.Event> getLifecycleProvider() {
        return lifecycleProvider;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
