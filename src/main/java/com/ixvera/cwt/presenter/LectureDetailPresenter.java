/*
 * Each of the four requests follows one pattern. It asks the Api for an observable, binds it to
 * the screen's lifecycle through the provider inherited from MVPPresenter, and applies
 * RxSchedulersHelper.toMain. It then subscribes an RxProgressDialogObserver whose success hands
 * the response's data to one view callback. The methods share no state beyond the inherited
 * context, view and repository, and none needs another to have run first. No method overrides
 * error, so the view is only ever called on success.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.LectureDetailBean;
import com.ixvera.cwt.bean.ShareBean;
import com.ixvera.cwt.bean.SignUpBean;
import com.ixvera.cwt.bean.WxBean;
import com.ixvera.cwt.contract.LectureDetailContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

/**
 * Lecture detail presenter: loads one lecture, signs up for it, starts its payment and fetches the
 * share poster. The caller passes its values in Api order.
 */
public class LectureDetailPresenter extends MVPPresenter<LectureDetailContract.View> implements LectureDetailContract.Presenter {

    public LectureDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getLecture(String id) {
        // Only the data part of the ResponseBean reaches getLectureSucc; its message is dropped.
        // The observer gets true as its second argument, as do signUp and both payment calls,
        // while getPoster passes false.
        repository.lectureDetail(id)
                .compose(getLifecycleProvider().<ResponseBean<LectureDetailBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<LectureDetailBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LectureDetailBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<LectureDetailBean> bean) {
                        view.getLectureSucc(bean.getData());
                    }
                });
    }

    @Override
    public void signUp(String chairId, String studentName, String parentName, String phone, String remark) {
        // The five strings reach the Api unchanged and in the order they arrive; nothing here
        // checks them for empty or null values.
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
     * The test is case-sensitive and null-safe: only "wechat" takes the WxBean call. "WeChat",
     * "alipay", an empty string or null all fall to paySignUp, whose data is typed only as Object.
     */
    @Override
    public void paySignUp(String orderNo, String payType) {
        // Both answers go to paySignUpSucc, which picks the channel by the chosen type: a WxBean
        // for WeChat, the order string for Alipay.
        if ("wechat".equals(payType)) {
            repository.paySignUpWX(orderNo, payType)
                    .compose(getLifecycleProvider().<ResponseBean<WxBean>>bindToLifecycle())
                    .compose(RxSchedulersHelper.<ResponseBean<WxBean>>toMain())
                    .subscribe(new RxProgressDialogObserver<ResponseBean<WxBean>>(context, true) {
                        @Override
                        protected void success(ResponseBean<WxBean> bean) {
                            view.paySignUpSucc(bean.getData());
                        }
                    });
        } else {
            // Both branches send the same two arguments; only the Api method and the response type
            // differ, and the Object data is handed on without any cast.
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

    @Override
    public void getPoster() {
        // getPoster takes no argument, so nothing here ties the poster to the lecture loaded by
        // getLecture; LiveDetailPresenter makes the identical call.
        repository.getPoster()
                .compose(getLifecycleProvider().<ResponseBean<ShareBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<ShareBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<ShareBean>>(context, false) {
                    @Override
                    protected void success(ResponseBean<ShareBean> bean) {
                        view.getPoster(bean.getData());
                    }
                });
    }
}
