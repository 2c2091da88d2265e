/*
 * Sends the old password, new password and confirmation to the repository in that order, and calls
 * resetResult on the view when the response succeeds.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.contract.UpdatePwdContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

/**
 * Changes the password using the old password, the new one and its confirmation.
 */
public class UpdatePwdPresenter extends MVPPresenter<UpdatePwdContract.View> implements UpdatePwdContract.Presenter {

    public UpdatePwdPresenter(Activity context) {
        super(context);
    }

    @Override
    public void reset(String oldPwd, String newPwd,String confirmPwd) {
        // newPwd and confirmPwd are not compared here, and all three strings are passed on as
        // given.
        repository.forgetPasswordCode(oldPwd,newPwd,confirmPwd)
                .compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        // No response message is shown, so only this view callback signals
                        // success.
                        view.resetResult();
                    }
                });
    }
}
