package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.FindAllBean;
import com.ixvera.cwt.contract.CourseListContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Loads one page of a category's course list.
 */
public class CourseListPresenter extends MVPPresenter<CourseListContract.View> implements CourseListContract.Presenter {

    public CourseListPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getData(int cateId, int page) {
        // The list comes from getOffLine. cateId and page go through unchanged, and the
        // result reaches the view's onSuccess, a failure its onFail.
        repository.getOffLine(cateId, page)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<FindAllBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<FindAllBean>> response) {
                        view.onSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.onFail(msg);
                    }
                });
    }
}
