/*
 * A plain list shared by every screen: addListener and removeListener keep it in the order of
 * creation, and each notify method calls only the last entry.
 */
package com.ixvera.cwt.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide registry of the screens waiting for a payment outcome. Screens add their listener when
 * created and remove it when destroyed; PayUtils tells the last one added, the screen on top, which
 * is the one that asked for the payment.
 */
public class PayListenerUtils {

    private static final PayListenerUtils INSTANCE = new PayListenerUtils();
    /**
     * The list is not synchronized; PayUtils posts its notifies on the main thread, so adds and
     * removes belong there too.
     */
    private final List<PayResultListener> listeners = new ArrayList<>();

    public static PayListenerUtils getInstance(Context context) {
        return INSTANCE;
    }

    public void addListener(PayResultListener listener) {
        // Adding the same listener twice is ignored, so a single removeListener always takes it
        // out.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }

    public void notifySuccess() {
        // When no screen is registered, the outcome is dropped.
        if (!listeners.isEmpty()) {
            listeners.get(listeners.size() - 1).onPaySuccess();
        }
    }

    public void notifyCancel() {
        if (!listeners.isEmpty()) {
            listeners.get(listeners.size() - 1).onPayCancel();
        }
    }

    public void notifyError() {
        if (!listeners.isEmpty()) {
            listeners.get(listeners.size() - 1).onPayError();
        }
    }
}
