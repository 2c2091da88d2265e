/*
 * getData sends one paged request for FindAllBean items and reports both outcomes to the view:
 * success with the list, failure with the message. It is the only presenter among these that
 * overrides error, so a failed page load always reaches the view.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.FindAllBean;
import com.ixvera.cwt.contract.LikeContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Pages of the "hot" course list; like is sent as Api's type.
 */
public class LikePresenter extends MVPPresenter<LikeContract.View> implements LikeContract.Presenter {

    public LikePresenter(Activity context) {
        super(context);
    }

    @Override
    public void getData(int page, int like) {
        repository.getLike(page, like)
                .compose(getLifecycleProvider().<ResponseBean<List<FindAllBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<FindAllBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<FindAllBean>>>(context, false) {
                    @Override
                    protected void success(ResponseBean<List<FindAllBean>> bean) {
                        view.onSuccess(bean.getData());
                    }

                    // The numeric code is ignored; only the message string reaches onFail, so the
                    // view cannot tell one kind of failure from another.
                    @Override
                    protected void error(int code, String error) {
                        view.onFail(error);
                    }
                });
    }
}
