/*
 * Asks the repository for one page of a club's courseware and hands the list to the view; the
 * request is tied to the activity's lifecycle and shows a progress dialog while it runs.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.CourseWareListBean;
import com.ixvera.cwt.contract.CourseWareListContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Loads one page of a club's courseware.
 */
public class CourseWareListPresenter extends MVPPresenter<CourseWareListContract.View> implements CourseWareListContract.Presenter {

    public CourseWareListPresenter(Activity context) {
        super(context);
    }

    // The caller passes the club id and the page number.
    @Override
    public void getData(String clubId, int page) {
        // Only success is overridden, so a failed or refused request never reaches the view from
        // here. The page list goes to onSuccess unchanged, and a null data field passes through as
        // null.
        repository.getCourseWareList(clubId, page)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<CourseWareListBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<CourseWareListBean>> response) {
                        view.onSuccess(response.getData());
                    }
                });
    }
}
