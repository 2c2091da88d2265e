package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.FindAllBean;
import com.ixvera.cwt.contract.CourseListContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Loads the course list for a member.
 */
public class CourseListPresenter extends MVPPresenter<CourseListContract.View> implements CourseListContract.Presenter {

    public CourseListPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getData(int memberId, int loginTag) {
        // The list comes from getOffLine. memberId and loginTag go through unchanged, and the
        // result reaches the view's onSuccess, a failure its onFail.
        repository.getOffLine(memberId, loginTag)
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
