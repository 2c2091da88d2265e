/*
 * Sends the feedback form through the repository under a progress dialog. On success it toasts the
 * server's message and tells the view that the submit is done.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.contract.FeedbakContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.utils.UIUtils;

/**
 * Sends a feedback message with its type and the user's contact.
 */
public class FeedBackPresenter extends MVPPresenter<FeedbakContract.View> implements FeedbakContract.Presenter {

    public FeedBackPresenter(Activity context) {
        super(context);
    }

    @Override
    public void submit(String type, String phone, String data) {
        // Api order is (type, body, contact): the text goes as body, the contact last.
        repository.submitFeedBack(type, data, phone)
                .compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        UIUtils.showToast(bean.getMsg());
                        // The view is told only after the toast. On failure this subscriber never
                        // reaches submitResult, so the view gets no callback and any error
                        // handling is left to the base observer.
                        view.submitResult();
                    }
                });
    }
}
