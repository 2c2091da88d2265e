package com.ixvera.stub.pay;

/**
 * Stand-in for the WeChat Pay and Alipay SDKs, which are not served by Maven: no money moves.
 * Every payment asked is answered unpaid (the user cancelled) unless a test has called
 * answerPaid(true); the last payment asked is kept for a test to read. Only tests may call the
 * setter: nothing in the app sets it.
 */
public final class BillingStandIn {

    public static final String WECHAT = "wechat";
    public static final String ALIPAY = "alipay";

    private static volatile boolean paid;
    private static volatile String lastChannel;
    private static volatile String lastOrderInfo;

    private BillingStandIn() {
    }

    /**
     * For tests only: true makes the following payments answer paid, false unpaid again.
     */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    /**
     * Asks for a payment on a channel (WECHAT with the prepay id, ALIPAY with the order string);
     * true when paid.
     */
    public static boolean pay(String channel, String orderInfo) {
        lastChannel = channel;
        lastOrderInfo = orderInfo;
        return paid;
    }

    public static String lastChannel() {
        return lastChannel;
    }

    public static String lastOrderInfo() {
        return lastOrderInfo;
    }
}
