/*
 * Works like LectureDetailPresenter: each method turns one Api observable into a lifecycle-bound,
 * toMain-composed subscription whose success passes the response data to a single view callback.
 * getList and signUp are independent of each other, and paySignUp branches on the pay type string.
 * No method overrides error, so the view gets no failure callback from this class.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.LectureBean;
import com.ixvera.cwt.bean.SignUpBean;
import com.ixvera.cwt.bean.WxBean;
import com.ixvera.cwt.contract.LectureContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

/**
 * Lecture list presenter: pages the lectures, signs up for one and asks the server to start its
 * payment. The caller passes its values in Api order.
 */
public class LecturePresenter extends MVPPresenter<LectureContract.View> implements LectureContract.Presenter {

    public LecturePresenter(Activity context) {
        super(context);
    }

    @Override
    public void getList(int page, int type, int cate) {
        // page, type and cate go to getLectureList unchanged and in that order, and the whole
        // LectureBean is handed to getListSucc, so paging state lives in the view. The observer is
        // built with false here, but with true for the sign-up and payment calls.
        repository.getLectureList(page, type, cate)
                .compose(getLifecycleProvider().<ResponseBean<LectureBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<LectureBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LectureBean>>(context, false) {
                    @Override
                    protected void success(ResponseBean<LectureBean> bean) {
                        view.getListSucc(bean.getData());
                    }
                });
    }

    @Override
    public void signUp(String chairId, String studentName, String parentName, String phone, String remark) {
        // Identical to LectureDetailPresenter.signUp, down to the five-argument order and the
        // signUpSucc callback.
        repository.signUp(chairId, studentName, parentName, phone, remark)
                .compose(getLifecycleProvider().<ResponseBean<SignUpBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<SignUpBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SignUpBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<SignUpBean> bean) {
                        view.signUpSucc(bean.getData());
                    }
                });
    }

    /**
     * Unlike LectureDetailPresenter, the WeChat branch here reports through getPayWx rather than
     * paySignUpSucc, so a view for this screen must implement both callbacks. As there, only the
     * exact lowercase "wechat" selects it, and a null payType goes to the else branch without an
     * exception.
     */
    @Override
    public void paySignUp(String orderNo, String payType) {
        // WeChat answers a WxBean (to getPayWx, which pays with channel 1); any other type goes to
        // the Alipay call, whose order string reaches paySignUpSucc (channel 2).
        if ("wechat".equals(payType)) {
            repository.paySignUpWX(orderNo, payType)
                    .compose(getLifecycleProvider().<ResponseBean<WxBean>>bindToLifecycle())
                    .compose(RxSchedulersHelper.<ResponseBean<WxBean>>toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<WxBean>>(context, true) {
                        @Override
                        protected void success(ResponseBean<WxBean> bean) {
                            view.getPayWx(bean.getData());
                        }
                    });
        } else {
            repository.paySignUp(orderNo, payType)
                    .compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle())
                    .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                        @Override
                        protected void success(ResponseBean<Object> bean) {
                            view.paySignUpSucc(bean.getData());
                        }
                    });
        }
    }
}
