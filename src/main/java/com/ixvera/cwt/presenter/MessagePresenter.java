/*
 * getMsg makes one request for the message centre's MsgBean and hands its data to getMsgResult,
 * with the observer built with true. There is no paging or error callback, so the view is not told
 * when the request fails.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.MsgBean;
import com.ixvera.cwt.contract.MessageContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

/**
 * Message centre overview.
 */
public class MessagePresenter extends MVPPresenter<MessageContract.View> implements MessageContract.Presenter {

    public MessagePresenter(Activity context) {
        super(context);
    }

    @Override
    public void getMsg() {
        // No arguments are sent, so whose messages come back is decided outside this class.
        repository.getMsg()
                .compose(getLifecycleProvider().<ResponseBean<MsgBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<MsgBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MsgBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<MsgBean> bean) {
                        view.getMsgResult(bean.getData());
                    }
                });
    }
}
