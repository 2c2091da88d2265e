/*
 * Wraps RxBaseObserver so a blocking progress dialog appears when the subscription starts and goes
 * away at the first terminal or value event. The dialog is the only state it adds. It is created
 * in onSubscribe and cleared by dismiss() before each callback is passed to the superclass.
 */
package com.ixvera.cwt.respository.observer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import io.reactivex.disposables.Disposable;

/**
 * Shows a progress dialog while the request runs when showDialog is true.
 */
public abstract class RxProgressDialogObserver<T> extends RxBaseObserver<T> {

    private final Context context;
    private final boolean showDialog;
    private ProgressDialog dialog;

    public RxProgressDialogObserver(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // A dialog needs an Activity window, so other Context kinds and finishing activities get
        // no dialog even when showDialog is true.
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.show();
        }
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Clearing the reference makes later calls no-ops, since onNext and then onComplete both
        // reach here.
        dialog = null;
    }

    @Override
    public void onNext(T value) {
        // Dismissed before the superclass runs, so a result handler that opens another screen
        // never sits under the spinner.
        dismiss();
        super.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        dismiss();
        super.onComplete();
    }
}
