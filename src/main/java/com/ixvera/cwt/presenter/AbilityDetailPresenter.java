/*
 * Fetches the ability detail for a given type and hands it to the view. The request comes from the
 * inherited repository and is bound to the presenter's lifecycle provider. It then passes through
 * RxSchedulersHelper.toMain() and is observed by an RxProgressDialogObserver built with the
 * Activity context and true.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.MyAbilityDetailBean;
import com.ixvera.cwt.contract.AbilityDetailContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

public class AbilityDetailPresenter extends MVPPresenter<AbilityDetailContract.View> implements AbilityDetailContract.Presenter {

    public AbilityDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getAbilityDetail(String type) {
        // type is forwarded unchanged. success hands the view the response data exactly as
        // received, with no null check.
        repository.getAbDetailResult(type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MyAbilityDetailBean>>(context, true) {

                    @Override
                    protected void success(ResponseBean<MyAbilityDetailBean> response) {
                        // Only the success path is overridden, so a failed request is handled by
                        // the base observer alone and the view gets no failure callback from this
                        // presenter.
                        view.getAbilityDetailSucc(response.getData());
                    }
                });
    }
}
