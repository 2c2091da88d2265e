/*
 * Requests a verification code for an account and registers with phone, code and password. It also
 * loads a String from getUserPro and the level list. Each request is bound to the lifecycle from
 * getLifecycleProvider, passed through RxSchedulersHelper.toMain and reported to the view from the
 * observer's success override. No state is shared between the methods, so nothing here makes the
 * code request finish before register is called, and that order is left to the view.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.LevelBean;
import com.ixvera.cwt.bean.LoginResponse;
import com.ixvera.cwt.bean.VerifyCode;
import com.ixvera.cwt.contract.RegContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

public class RegPresenter extends MVPPresenter<RegContract.View> implements RegContract.Presenter {

    public RegPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void register(String phone, String code, String password) {
        // The 1 passed between code and password is fixed for every registration.
        repository.registerUser(phone, code, 1, password)
                .compose(getLifecycleProvider().<ResponseBean<LoginResponse>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<LoginResponse>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LoginResponse>>(context, true) {
                    @Override
                    protected void success(ResponseBean<LoginResponse> bean) {
                        // The LoginResponse goes to registerResult as is, and nothing from it is
                        // stored here.
                        view.registerResult(bean.getData());
                    }
                });
    }

    @Override
    public void getVerificationCode(String account) {
        // Besides the account, two fixed values go with every code request: the int 1 and the
        // String "1".
        repository.getVerifyCode(account, 1, "1")
                .compose(getLifecycleProvider().<ResponseBean<VerifyCode>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<VerifyCode>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<VerifyCode>>(context, true) {
                    @Override
                    protected void success(ResponseBean<VerifyCode> bean) {
                        // The VerifyCode data is ignored, and the view is only told that the
                        // request succeeded.
                        view.getCodeResult();
                    }
                });
    }

    @Override
    public void getUserPro() {
        repository.getUserPro()
                .compose(getLifecycleProvider().<ResponseBean<String>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<String>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, true) {
                    @Override
                    protected void success(ResponseBean<String> bean) {
                        view.getUserProResult(bean.getData());
                    }
                });
    }

    @Override
    public void getLevel() {
        // Uses the same call and callback as MyUserInfoPresenter.getLevel.
        repository.getLevel()
                .compose(getLifecycleProvider().<ResponseBean<List<LevelBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<LevelBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<LevelBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<LevelBean>> bean) {
                        view.getLevelList(bean.getData());
                    }
                });
    }


}
