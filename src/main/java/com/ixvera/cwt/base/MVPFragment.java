/*
 * Creates the presenter in onAttach, before onCreateView runs initView and initData, and detaches
 * it in onDetach; every new attach gets a new presenter.
 */
package com.ixvera.cwt.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvera.cwt.contract.MVPContract;

/**
 * Fragment with a presenter, made when the fragment is attached and attached to this view.
 */
public abstract class MVPFragment<P extends MVPContract.Presenter> extends LazyBaseFragments {

    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter = initPresenter();
        // The subclass must implement MVPContract.View, or this cast throws.
        presenter.attachView((MVPContract.View) this);
    }

    protected abstract P initPresenter();

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }
}
