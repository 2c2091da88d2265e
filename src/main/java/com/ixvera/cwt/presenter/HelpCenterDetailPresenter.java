/*
 * Fetches one help article by id and hands it to the view, with a progress dialog and lifecycle
 * binding; failures never reach the view from here.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.HelpDetail;
import com.ixvera.cwt.contract.HelpCenterDetailContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

/**
 * One help article: title and HTML body.
 */
public class HelpCenterDetailPresenter extends MVPPresenter<HelpCenterDetailContract.View> implements HelpCenterDetailContract.Presenter {

    public HelpCenterDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getHelpText(String id) {
        repository.getHelpText(id)
                .compose(getLifecycleProvider().<ResponseBean<HelpDetail>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<HelpDetail>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<HelpDetail>>(context, true) {
                    @Override
                    protected void success(ResponseBean<HelpDetail> bean) {
                        // The article bean is forwarded as it is; rendering the HTML body is left
                        // to the view.
                        view.getHelpResult(bean.getData());
                    }
                });
    }
}
