/*
 * Both requests are bound to the lifecycle provider, passed through RxSchedulersHelper.toMain and
 * subscribed by a RxProgressDialogObserver whose success override hands the data to the view.
 * getBalance and getUserInfo share no state and can run in either order, and the presenter does
 * not merge their results.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.UserInfo;
import com.ixvera.cwt.bean.WalletBean;
import com.ixvera.cwt.contract.WalletContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

/**
 * Wallet screen presenter. It loads paged balance records filtered by month, plus the user profile.
 */
public class WalletPresenter extends MVPPresenter<WalletContract.View> implements WalletContract.Presenter {

    public WalletPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getBalance(int page, String month) {
        // Page and month are forwarded unchanged. The caller owns the page counter.
        repository.getBalanceRecord(page,month)
                .compose(getLifecycleProvider().<ResponseBean<WalletBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<WalletBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<WalletBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<WalletBean> bean) {
                        // The whole WalletBean goes to the view, so any further unpacking happens
                        // there.
                        view.getBalanceResult(bean.getData());
                    }
                });
    }

    @Override
    public void getUserInfo() {
        // Uses the same repository request and view callback name as SettingPresenter.getUserInfo.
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
