/*
 * Loads one order's details by order type and order number. It also offers the same cancel,
 * cancel-reason, take and delete calls, with the same view callbacks, as MyOrderPresenter. Each
 * method binds its request to the lifecycle from getLifecycleProvider, applies
 * RxSchedulersHelper.toMain, and subscribes an RxProgressDialogObserver whose success override
 * passes the reply's data to the view. Unlike the list presenter, it declares no fields and checks
 * no counter before passing a reply on.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.CancelOrderReason;
import com.ixvera.cwt.bean.OrderDetailBean;
import com.ixvera.cwt.contract.OrderDetailContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.utils.UIUtils;

import java.util.List;

public class OrderDetailPresenter extends MVPPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    public OrderDetailPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getOrderDetail(int orderType, String orderSn) {
        // orderType and orderSn go through unchanged, and the whole OrderDetailBean reaches
        // getOrderDetailSucc.
        repository.getOrderDetail(orderType, orderSn)
                .compose(getLifecycleProvider().<ResponseBean<OrderDetailBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<OrderDetailBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<OrderDetailBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<OrderDetailBean> bean) {
                        view.getOrderDetailSucc(bean.getData());
                    }
                });
    }

    @Override
    public void cancelOrder(String id, String reason) {
        repository.cancelOrder(id, reason)
                .compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        // Shows the response message in a toast before calling cancelOrderSucc, in
                        // the same order as MyOrderPresenter.cancelOrder. The view gets no data,
                        // and nothing here reloads the detail after a cancel.
                        UIUtils.showToast(bean.getMsg());
                        view.cancelOrderSucc();
                    }
                });
    }

    @Override
    public void getCancelReason() {
        repository.getCancelReason()
                .compose(getLifecycleProvider().<ResponseBean<List<CancelOrderReason>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<CancelOrderReason>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<CancelOrderReason>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<CancelOrderReason>> bean) {
                        view.getCancelReasonResult(bean.getData());
                    }
                });
    }

    @Override
    public void getOrderTake(String id) {
        // getOrderTake and getOrderDel each send only the order id and pass the reply's String
        // data to the view callback of the same name.
        repository.getOrderTake(id)
                .compose(getLifecycleProvider().<ResponseBean<String>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<String>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, true) {
                    @Override
                    protected void success(ResponseBean<String> bean) {
                        view.getOrderTake(bean.getData());
                    }
                });
    }

    @Override
    public void getOrderDel(String id) {
        repository.getOrderDel(id)
                .compose(getLifecycleProvider().<ResponseBean<String>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<String>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, true) {
                    @Override
                    protected void success(ResponseBean<String> bean) {
                        view.getOrderDel(bean.getData());
                    }
                });
    }
}
