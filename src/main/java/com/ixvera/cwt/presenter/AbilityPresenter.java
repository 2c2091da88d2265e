/*
 * Loads one page of the user's abilities and, separately, a test result, and reports each to its
 * own view callback. Both requests are built the same way: a repository Observable, then
 * bindToLifecycle on the inherited lifecycle provider, then RxSchedulersHelper.toMain(), then an
 * RxProgressDialogObserver built with true. The two calls share no state and can be made in any
 * order.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.MyAbilityBean;
import com.ixvera.cwt.bean.TestResult;
import com.ixvera.cwt.contract.AbilityContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

public class AbilityPresenter extends MVPPresenter<AbilityContract.View> implements AbilityContract.Presenter {

    public AbilityPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getAbility(int page) {
        // page is forwarded untouched, and no range check is applied here.
        repository.getAbility(page)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MyAbilityBean>>(context, true) {

                    @Override
                    protected void success(ResponseBean<MyAbilityBean> response) {
                        // getAbilitySucc is reached only through success, and no error method is
                        // overridden, so this presenter never tells the view about a failed page
                        // load.
                        view.getAbilitySucc(response.getData());
                    }
                });
    }

    @Override
    public void getTestResult() {
        // Takes no arguments. The TestResult data reaches getTestResultSucc as received, with no
        // unwrapping or null check.
        repository.getTestResult()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<TestResult>>(context, true) {

                    @Override
                    protected void success(ResponseBean<TestResult> response) {
                        view.getTestResultSucc(response.getData());
                    }
                });
    }
}
