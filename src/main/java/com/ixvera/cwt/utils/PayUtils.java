/*
 * Maps payWay and data to a BillingStandIn channel and an order string, calls BillingStandIn.pay,
 * and posts the outcome to PayListenerUtils, so exactly one notify method runs for each call.
 */
package com.ixvera.cwt.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ixvera.cwt.bean.WxBean;
import com.ixvera.stub.pay.BillingStandIn;

/**
 * Hands a payment to the billing SDK (here the stand-in com.ixvera.stub.pay.BillingStandIn) and
 * tells the outcome through PayListenerUtils on the main thread, after pay() has returned, as the
 * SDKs answer. getInstance must run before pay.
 */
public class PayUtils {

    private static PayUtils instance;
    private final Context context;

    private PayUtils(Context context) {
        // Only the application context is kept, so the singleton never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public static PayUtils getInstance(Context context) {
        // This is not synchronized, and the first caller's context is kept from then on.
        if (instance == null) {
            instance = new PayUtils(context);
        }
        return instance;
    }

    /**
     * @param payWay 1 WeChat (data is the server's WxBean), 2 Alipay (data is the order string)
     */
    public static void pay(int payWay, Object data) {
        String channel = null;
        String orderInfo = null;
        // Any other payWay, or data of the wrong type, leaves orderInfo null and ends in
        // notifyError.
        if (payWay == 1 && data instanceof WxBean) {
            channel = BillingStandIn.WECHAT;
            // For payWay 1, the prepayid is what is sent as the order string.
            orderInfo = ((WxBean) data).getPrepayid();
        } else if (payWay == 2 && data instanceof String) {
            channel = BillingStandIn.ALIPAY;
            orderInfo = (String) data;
        }
        final PayListenerUtils listeners = PayListenerUtils.getInstance(instance.context);
        // Posting through the main looper runs the listeners on the main thread, and only after
        // pay() has returned, even though BillingStandIn.pay answers at once.
        Handler handler = new Handler(instance.context.getMainLooper());
        // Nothing to pay with: the SDK would refuse the request.
        if (TextUtils.isEmpty(orderInfo)) {
            // Example: pay(2, "") posts notifyError.
            handler.post(listeners::notifyError);
            return;
        }
        final boolean paid = BillingStandIn.pay(channel, orderInfo);
        // A false result counts as a cancel; this path never reports an error.
        handler.post(paid ? listeners::notifySuccess : listeners::notifyCancel);
    }
}
