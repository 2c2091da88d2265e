/*
 * At most one of these runs per PayUtils.pay call, on the main thread, for the listener added
 * last.
 */
package com.ixvera.cwt.utils;

/**
 * Outcome of a payment started through PayUtils, told through PayListenerUtils.
 */
public interface PayResultListener {
    void onPaySuccess();

    void onPayCancel();

    void onPayError();
}
