/*
 * Sends order-list screen actions to the repository and hands each successful reply to the view:
 * the order list by page and type, cancelling with a reason, the list of cancel reasons, and the
 * take and delete actions on one order. Every method builds the same chain. It binds the request
 * to the lifecycle from getLifecycleProvider, applies RxSchedulersHelper.toMain, and subscribes an
 * RxProgressDialogObserver whose success override forwards the reply's data. The only state is
 * listStart, which getOrderList calls and the callbacks they create share, so a newer first-page
 * request can make older list replies stale.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.CancelOrderReason;
import com.ixvera.cwt.bean.OrderListBean;
import com.ixvera.cwt.contract.MyOrderContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.utils.UIUtils;

import java.util.List;

public class MyOrderPresenter extends MVPPresenter<MyOrderContract.View> implements MyOrderContract.Presenter {

    /**
     * Counts first-page requests: a list reply asked for before the latest one (another tab, or a
     * refresh) is dropped, so it cannot land in the new list.
     */
    private int listStart;

    public MyOrderPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getOrderList(int page, String type) {
        if (page == 1) {
            listStart++;
        }
        // Each request captures the counter after any increment. Later pages reuse the current
        // value, so they are dropped too once a newer page-1 request starts. For example, page 1
        // sets listStart to 1, page 2 captures 1, a refresh sets it to 2, and the page-2 reply
        // then fails the check below.
        final int start = listStart;
        // The two trailing arguments are always empty strings here. Only page and type change
        // between calls.
        repository.getOrderList(page, type, "", "")
                .compose(getLifecycleProvider().<ResponseBean<List<OrderListBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<OrderListBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<OrderListBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<OrderListBean>> bean) {
                        if (start == listStart) {
                            view.getOrderListSucc(bean.getData());
                        }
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
                        // The toast shows the response message before cancelOrderSucc tells the
                        // view, which gets no data. This presenter does not reload the list after
                        // a cancel.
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
        // Sends only the order id and passes the reply's String data straight to
        // view.getOrderTake. getOrderDel below has the same shape.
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
