/*
 * Builds and attaches the presenter before BaseActivity.onCreate, so initView, initAdapter and
 * initData can already use it; detachView runs after the base teardown.
 */
package com.ixvera.cwt.base;

import android.os.Bundle;

import com.ixvera.cwt.contract.MVPContract;

/**
 * Screen with a presenter: the presenter is made before the views are set up and is attached to this view.
 */
public abstract class MVPActivity<P extends MVPContract.Presenter> extends BaseActivity {

    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ctx = this;
        presenter = initPresenter();
        // The subclass must implement MVPContract.View, or this cast throws.
        presenter.attachView((MVPContract.View) this);
        super.onCreate(savedInstanceState);
    }

    protected abstract P initPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
