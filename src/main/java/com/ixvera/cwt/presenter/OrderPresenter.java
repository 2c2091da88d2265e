/*
 * Takes an order from confirmation to payment. getData loads confirmation data for a goods id and
 * quantity, and getOrder places the order. The getPay methods pay by WeChat, Alipay or balance,
 * and getKeOrder requests a pay preview. Each method builds one repository request, binds it to
 * the lifecycle from getLifecycleProvider, applies RxSchedulersHelper.toMain and forwards the
 * reply's data to a view callback. The three getPay methods choose between two repository calls by
 * comparing way with the same literal. No state is kept, so every order number and amount comes
 * from the caller.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.ConfirmOrderBean;
import com.ixvera.cwt.bean.OrderBean;
import com.ixvera.cwt.bean.WxBean;
import com.ixvera.cwt.contract.OrderContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

public class OrderPresenter extends MVPPresenter<OrderContract.View> implements OrderContract.Presenter {

    public OrderPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getData(int goodsId, int num) {
        // Forwards goodsId and num in the same order to getConfirm.
        repository.getConfirm(goodsId, num)
                .compose(getLifecycleProvider().<ResponseBean<ConfirmOrderBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<ConfirmOrderBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<ConfirmOrderBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<ConfirmOrderBean> bean) {
                        // The ConfirmOrderBean goes to view.onSuccess as is. Nothing is kept for
                        // the later getOrder call, so the caller must pass the goods id, amount
                        // and address itself.
                        view.onSuccess(bean.getData());
                    }
                });
    }

    public void getOrder(int goodsId, String payableMoney, int addressId, String num) {
        // getOrder takes payableMoney and num as Strings, while getData takes num as an int. Both
        // pass their values through without conversion or checks.
        repository.getOrder(goodsId, payableMoney, addressId, num)
                .compose(getLifecycleProvider().<ResponseBean<OrderBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<OrderBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<OrderBean>>(context, false) {
                    @Override
                    protected void success(ResponseBean<OrderBean> bean) {
                        view.getOrder(bean.getData());
                    }
                });
    }

    public void getPayWX(String orderSn, String way) {
        // way must not be null, since equals is called on it. Any value other than the exact
        // literal, including one with extra spaces, takes the else branch.
        if (way.equals("课程")) {
            // The first branch adds "wechat" as a second argument, and the else branch sends
            // orderSn alone.
            repository.getPayWx(orderSn, "wechat")
                    .compose(getLifecycleProvider().<ResponseBean<WxBean>>bindToLifecycle())
                    .compose(RxSchedulersHelper.<ResponseBean<WxBean>>toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<WxBean>>(context, false) {
                        @Override
                        protected void success(ResponseBean<WxBean> bean) {
                            // Both branches send the WxBean to the same getPayWx callback, so the
                            // view cannot tell which request produced it.
                            view.getPayWx(bean.getData());
                        }
                    });
        } else {
            repository.getPayWx(orderSn)
                    .compose(getLifecycleProvider().<ResponseBean<WxBean>>bindToLifecycle())
                    .compose(RxSchedulersHelper.<ResponseBean<WxBean>>toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<WxBean>>(context, false) {
                        @Override
                        protected void success(ResponseBean<WxBean> bean) {
                            view.getPayWx(bean.getData());
                        }
                    });
        }

    }

    public void getPayALI(String orderSn, String way) {
        // Mirrors getPayWX. With the literal the call adds "alipay" as a second argument,
        // otherwise orderSn goes alone, and both replies reach getPayALI as a String. way must not
        // be null here either.
        if (way.equals("课程")) {
            repository.getPayAli(orderSn, "alipay")
                    .compose(getLifecycleProvider().<ResponseBean<String>>bindToLifecycle())
                    .compose(RxSchedulersHelper.<ResponseBean<String>>toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, false) {
                        @Override
                        protected void success(ResponseBean<String> bean) {
                            view.getPayALI(bean.getData());
                        }
                    });
        } else {
            repository.getPayAli(orderSn)
                    .compose(getLifecycleProvider().<ResponseBean<String>>bindToLifecycle())
                    .compose(RxSchedulersHelper.<ResponseBean<String>>toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, false) {
                        @Override
                        protected void success(ResponseBean<String> bean) {
                            view.getPayALI(bean.getData());
                        }
                    });
        }
    }

    public void getPayBalance(String orderId, String money, String way) {
        if (way.equals("课程")) {
            // The first branch goes to getPayBalanceKeCheng, the else branch to getPayBalance.
            // Both send orderId and money in the same order.
            repository.getPayBalanceKeCheng(orderId, money)
                    .compose(getLifecycleProvider().<ResponseBean<String>>bindToLifecycle())
                    .compose(RxSchedulersHelper.<ResponseBean<String>>toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, true) {
                        @Override
                        protected void success(ResponseBean<String> bean) {
                            // Both balance branches report to getPayBalance and pass true to the
                            // observer, unlike the WeChat and Alipay calls, which pass false.
                            view.getPayBalance(bean.getData());
                        }
                    });
        } else {
            repository.getPayBalance(orderId, money)
                    .compose(getLifecycleProvider().<ResponseBean<String>>bindToLifecycle())
                    .compose(RxSchedulersHelper.<ResponseBean<String>>toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, true) {
                        @Override
                        protected void success(ResponseBean<String> bean) {
                            view.getPayBalance(bean.getData());
                        }
                    });
        }
    }

    public void getKeOrder(int id, String money, int orderType) {
        // The argument order differs from this method's own: previewPay takes (id as text,
        // orderType, money). For example, id 42 is sent as "42".
        repository.previewPay(id + "", orderType, money)
                .compose(getLifecycleProvider().<ResponseBean<String>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<String>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, false) {
                    @Override
                    protected void success(ResponseBean<String> bean) {
                        // The preview reply is a String handed straight to previewPaySucc. Nothing
                        // is parsed or stored here.
                        view.previewPaySucc(bean.getData());
                    }
                });
    }
}
