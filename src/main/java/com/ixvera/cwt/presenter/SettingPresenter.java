/*
 * Serves the settings screen with three independent fetches: the privacy text, the user text and
 * the user profile. Each call binds the repository observable to the lifecycle provider and
 * applies RxSchedulersHelper.toMain. It then subscribes a RxProgressDialogObserver whose success
 * override passes bean.getData() to the matching view callback. The methods share no state, so the
 * view may trigger them in any order.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.UserInfo;
import com.ixvera.cwt.contract.SettingContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

public class SettingPresenter extends MVPPresenter<SettingContract.View> implements SettingContract.Presenter {

    public SettingPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getUserPrivacyPro() {
        // The result is a plain string and goes to getUserPrivacyResult, while getUserPro below
        // uses getUserResult, so keep the two pairings straight when editing.
        repository.getUserPrivacyPro()
                .compose(getLifecycleProvider().<ResponseBean<String>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<String>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, true) {
                    @Override
                    protected void success(ResponseBean<String> bean) {
                        view.getUserPrivacyResult(bean.getData());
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
                        view.getUserResult(bean.getData());
                    }
                });
    }

    @Override
    public void getUserInfo() {
        // The view callback shares the name getUserInfo with this method but is a different method
        // that takes the UserInfo payload.
        repository.getUserInfo()
                .compose(getLifecycleProvider().<ResponseBean<UserInfo>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<UserInfo>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfo>>(context, true) {
                    @Override
                    protected void success(ResponseBean<UserInfo> bean) {
                        view.getUserInfo(bean.getData());
                    }
                });
    }
}
