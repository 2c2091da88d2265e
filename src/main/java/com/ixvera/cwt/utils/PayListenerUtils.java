package com.ixvera.cwt.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide registry of the screens waiting for a payment outcome. Screens add their listener when
 * created and remove it when destroyed; PayUtils tells every registered listener.
 */
public class PayListenerUtils {

    private static final PayListenerUtils INSTANCE = new PayListenerUtils();
    private final List<PayResultListener> listeners = new ArrayList<>();

    public static PayListenerUtils getInstance(Context context) {
        return INSTANCE;
    }

    public void addListener(PayResultListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }

    // Each notify walks a copy, so a listener may remove itself while being told.
    public void notifySuccess() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPaySuccess();
        }
    }

    public void notifyCancel() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayCancel();
        }
    }

    public void notifyError() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayError();
        }
    }
}
