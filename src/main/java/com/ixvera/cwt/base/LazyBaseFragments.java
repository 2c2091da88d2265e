/*
 * bindLayout supplies the view, which ButterKnife binds before initView and initData run. Loading
 * is gated by the loaded flag and reached by two routes: onResume while the fragment is not
 * hidden, and onHiddenChanged when a hidden fragment is shown while resumed. Each route loads at
 * most once per view and then calls onFragmentResume, and onDestroyView releases the bindings.
 */
package com.ixvera.cwt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment that binds its layout, runs initView and initData once, loads its data the first time it
 * becomes visible, and calls onFragmentResume on every resume while visible.
 */
public abstract class LazyBaseFragments extends Fragment {

    protected Activity mContext;
    protected View mRootView;
    private Unbinder unbinder;
    private boolean loaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The attaching context must be an Activity, or this cast throws.
        mContext = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = bindLayout(inflater);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        // Resetting here means a recreated view loads its data again the next time it is shown.
        loaded = false;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            if (!loaded) {
                loaded = true;
                loadData();
            }
            onFragmentResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This route is needed for fragments switched by show and hide, which get no onResume when
        // they are shown.
        if (!hidden && isResumed()) {
            if (!loaded) {
                loaded = true;
                loadData();
            }
            onFragmentResume();
        }
    }

    public abstract View bindLayout(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    protected abstract void loadData();

    protected void onFragmentResume() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
