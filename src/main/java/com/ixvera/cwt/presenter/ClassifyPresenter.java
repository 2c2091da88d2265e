/*
 * Both results and failures reach the view: the list through onSuccess and the error message
 * through onFail. The request is bound to the presenter's lifecycle and passes through
 * RxSchedulersHelper.toMain() before the progress observer receives it.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.ClassifyBean;
import com.ixvera.cwt.contract.ClassifyContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Loads one page of the classify list of a type.
 */
public class ClassifyPresenter extends MVPPresenter<ClassifyContract.View> implements ClassifyContract.Presenter {

    public ClassifyPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getData(int type, int page) {
        // type and page are forwarded unchanged. The list goes to the view's onSuccess.
        repository.getClassify(type, page)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<ClassifyBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<ClassifyBean>> response) {
                        view.onSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String error) {
                        // super.error runs first, so the base observer's own failure handling
                        // still happens. The view's onFail is then given only the message string,
                        // never the status code.
                        super.error(code, error);
                        view.onFail(error);
                    }
                });
    }
}
