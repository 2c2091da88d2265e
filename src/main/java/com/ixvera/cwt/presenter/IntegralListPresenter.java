/*
 * Fetches one page of points records for a type filter and passes the result to the view without a
 * progress dialog. On error the view gets null, so the same callback reports both outcomes.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.IntegralListBean;
import com.ixvera.cwt.contract.IntegralListContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

/**
 * Points detail, paged; type "0" all, "1" income, "2" spending.
 */
public class IntegralListPresenter extends MVPPresenter<IntegralListContract.View> implements IntegralListContract.Presenter {

    public IntegralListPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getList(int page, String type) {
        repository.integralDetail(page, type)
                .compose(getLifecycleProvider().<ResponseBean<IntegralListBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<IntegralListBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<IntegralListBean>>(context, false) {
                    @Override
                    protected void success(ResponseBean<IntegralListBean> bean) {
                        view.getListResult(bean.getData());
                    }

                    @Override
                    protected void error(int code, String error) {
                        // Stops the refresh indicators too.
                        super.error(code, error);
                        // null is the failure signal, so getListResult must check for null before
                        // reading the bean. A successful reply with no data also arrives as null,
                        // so the view cannot tell the two cases apart.
                        view.getListResult(null);
                    }
                });
    }
}
