/*
 * Sends a recharge amount and pay type to the repository, then fetches WeChat or Alipay payment
 * data for an order number. Each call is bound to the lifecycle from getLifecycleProvider, passed
 * through RxSchedulersHelper.toMain, and reports to the view from the observer's success override.
 * No order number is kept between calls, so the caller must pass back the value that
 * getSubmitResult delivered.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.RechargeResultBean;
import com.ixvera.cwt.bean.WxBean;
import com.ixvera.cwt.contract.RechargeContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

/**
 * Presenter for the recharge screen. submit creates the order, and getPayWX and getPayALI then pay
 * it by its order number.
 */
public class RechargePresenter extends MVPPresenter<RechargeContract.View> implements RechargeContract.Presenter {

    public RechargePresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void submit(String money, String payType) {
        // The leading 2 is fixed for every recharge submission. Only money and payType come from
        // the caller.
        repository.submit(2, money, payType)
                .compose(getLifecycleProvider().<ResponseBean<RechargeResultBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<RechargeResultBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<RechargeResultBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<RechargeResultBean> bean) {
                        // Only the order_sn field of the result reaches the view. The rest of
                        // RechargeResultBean is not passed on.
                        view.getSubmitResult(bean.getData().getOrder_sn());
                    }
                });
    }

    public void getPayWX(String orderSn) {
        // Unlike OrderPresenter.getPayWX, this always uses the one-argument getPayWx, with no
        // branch on a way string.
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

    public void getPayALI(String orderSn) {
        // Likewise uses the one-argument getPayAli and hands the String reply to getPayALI.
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
