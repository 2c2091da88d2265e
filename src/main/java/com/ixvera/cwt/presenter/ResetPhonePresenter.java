/*
 * Drives the reset-phone screen by requesting a verification code for a phone number and then
 * submitting the number with that code. Each method builds a repository call and binds it to the
 * presenter's lifecycle provider. It then applies RxSchedulersHelper.toMain and subscribes a
 * RxProgressDialogObserver whose success override reports back to the view. The repository, view
 * and context are inherited from MVPPresenter, and nothing here forces getVerificationCode to run
 * before submit.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.VerifyCode;
import com.ixvera.cwt.contract.ResetPhoneContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.utils.UIUtils;

public class ResetPhonePresenter extends MVPPresenter<ResetPhoneContract.View> implements ResetPhoneContract.Presenter {

    public ResetPhonePresenter(Activity context) {
        super(context);
    }

    @Override
    public void submit(String phone, String code) {
        // The constant 2 is passed to the repository unchanged, and its meaning is set on the
        // repository side.
        repository.resetPhone(phone,code,2)
                .compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
            @Override
            protected void success(ResponseBean<Object> bean) {
                view.submitSucc();
            }
        });
    }

    @Override
    public void getVerificationCode(String phone) {
        // The fixed 4 and "1" go to the repository as they are, next to the caller's phone number.
        repository.getVerifyCode(phone,4,"1")
                .compose(getLifecycleProvider().<ResponseBean<VerifyCode>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<VerifyCode>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<VerifyCode>>(context, true) {
                    @Override
                    protected void success(ResponseBean<VerifyCode> bean) {
                        // The response message is shown as a toast before the view callback runs.
                        UIUtils.showToast(bean.getMsg());
                        view.getCodeResult();
                    }
                });
    }
}
