/*
 * Fetches one page of order messages and hands the MsgOrderBean reply to the view. The page number
 * goes to the repository unchanged and no page state is kept here. Each call stands alone, and the
 * caller decides which page to ask for next.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.MsgOrderBean;
import com.ixvera.cwt.contract.OrderMsgContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

public class OrderMsgPresenter extends MVPPresenter<OrderMsgContract.View> implements OrderMsgContract.Presenter {

    public OrderMsgPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getOrderMsg(int page) {
        repository.getOrderMsg(page)
                .compose(getLifecycleProvider().<ResponseBean<MsgOrderBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<MsgOrderBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MsgOrderBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<MsgOrderBean> bean) {
                        view.getOrderMsgResult(bean.getData());
                    }
                });
    }
}
