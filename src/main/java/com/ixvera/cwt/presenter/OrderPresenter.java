package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.ConfirmOrderBean;
import com.ixvera.cwt.bean.OrderBean;
import com.ixvera.cwt.bean.WxBean;
import com.ixvera.cwt.contract.OrderContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

/**
 * Presenter for confirming and paying orders. The pay methods branch on `way`, so `way` must be
 * non-null. equals is called on it directly.
 */
public class OrderPresenter extends MVPPresenter<OrderContract.View> implements OrderContract.Presenter {

    public OrderPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getData(int count, int goodsId) {
        // Forwards count and goodsId in the same order to getConfirm.
        repository.getConfirm(count, goodsId)
                .compose(getLifecycleProvider().<ResponseBean<ConfirmOrderBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<ConfirmOrderBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<ConfirmOrderBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<ConfirmOrderBean> bean) {
                        view.onSuccess(bean.getData());
                    }
                });
    }

    public void getOrder(int count, String uid, int payType, String userAddrId) {
        repository.getOrder(count, uid, payType, userAddrId)
                .compose(getLifecycleProvider().<ResponseBean<OrderBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<OrderBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<OrderBean>>(context, false) {
                    @Override
                    protected void success(ResponseBean<OrderBean> bean) {
                        view.getOrder(bean.getData());
                    }
                });
    }

    public void getPayWX(String uid, String way) {
        // Only an exact match of this literal takes the first branch. Any other value, including
        // an empty string, uses the one-argument getPayWx.
        if (way.equals("课程")) {
            // The first branch adds "wechat" as a second argument, and the else branch sends uid
            // alone.
            repository.getPayWx(uid, "wechat")
                    .compose(getLifecycleProvider().<ResponseBean<WxBean>>bindToLifecycle())
                    .compose(RxSchedulersHelper.<ResponseBean<WxBean>>toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<WxBean>>(context, false) {
                        @Override
                        protected void success(ResponseBean<WxBean> bean) {
                            view.getPayWx(bean.getData());
                        }
                    });
        } else {
            repository.getPayWx(uid)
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

    public void getPayALI(String uid, String way) {
        if (way.equals("课程")) {
            // The first branch mirrors getPayWX but passes "alipay". The view gets the raw string
            // payload.
            repository.getPayAli(uid, "alipay")
                    .compose(getLifecycleProvider().<ResponseBean<String>>bindToLifecycle())
                    .compose(RxSchedulersHelper.<ResponseBean<String>>toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, false) {
                        @Override
                        protected void success(ResponseBean<String> bean) {
                            view.getPayALI(bean.getData());
                        }
                    });
        } else {
            repository.getPayAli(uid)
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

    public void getPayBalance(String orderId, String walPwd, String way) {
        if (way.equals("课程")) {
            // The first branch goes to getPayBalanceKeCheng, the else branch to getPayBalance.
            // Both send orderId and walPwd in the same order.
            repository.getPayBalanceKeCheng(orderId, walPwd)
                    .compose(getLifecycleProvider().<ResponseBean<String>>bindToLifecycle())
                    .compose(RxSchedulersHelper.<ResponseBean<String>>toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, true) {
                        @Override
                        protected void success(ResponseBean<String> bean) {
                            view.getPayBalance(bean.getData());
                        }
                    });
        } else {
            repository.getPayBalance(orderId, walPwd)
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

    public void getKeOrder(int id, String way, int count) {
        // The argument order differs from this method's own: previewPay takes (id as text, count,
        // way). For example, id 42 is sent as "42".
        repository.previewPay(id + "", count, way)
                .compose(getLifecycleProvider().<ResponseBean<String>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<String>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, false) {
                    @Override
                    protected void success(ResponseBean<String> bean) {
                        view.previewPaySucc(bean.getData());
                    }
                });
    }
}
