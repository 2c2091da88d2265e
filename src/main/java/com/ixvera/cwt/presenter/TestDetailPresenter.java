/*
 * Fetches test detail data with no parameters and delivers it to the view via getTestDetailSucc.
 * The repository observable is bound to the lifecycle provider, passed through
 * RxSchedulersHelper.toMain and subscribed by a RxProgressDialogObserver whose success override
 * does the hand-off.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.TestDetailBean;
import com.ixvera.cwt.contract.TestDetailContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

public class TestDetailPresenter extends MVPPresenter<TestDetailContract.View> implements TestDetailContract.Presenter {

    public TestDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getTestDetail() {
        repository.getTestDetail()
                .compose(getLifecycleProvider().<ResponseBean<TestDetailBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<TestDetailBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<TestDetailBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<TestDetailBean> bean) {
                        // Only the success override calls the view, so a failed request produces
                        // no callback from this presenter.
                        view.getTestDetailSucc(bean.getData());
                    }
                });
    }
}
