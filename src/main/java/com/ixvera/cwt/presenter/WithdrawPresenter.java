/*
 * Submits a withdrawal of the given price and type. When the response succeeds, it shows the
 * server message as a toast before calling withdrawResult on the view.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.contract.WithdrawContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.utils.UIUtils;

public class WithdrawPresenter extends MVPPresenter<WithdrawContract.View> implements WithdrawContract.Presenter {

    public WithdrawPresenter(Activity context) {
        super(context);
    }

    @Override
    public void withdraw(String price,String type) {
        // price stays a string, and it reaches the repository without parsing or any range or zero
        // check.
        repository.withdraw(price,type)
                .compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        UIUtils.showToast(bean.getMsg());
                        view.withdrawResult();
                    }
                });
    }
}
