/*
 * Two independent requests, both bound to the activity lifecycle and shown with a progress dialog:
 * one fetches a page of group courses for the list, the other books a course for a club. Each
 * request has its own success and error callback on the view.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.GroupCourse;
import com.ixvera.cwt.contract.GroupChooseContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

/**
 * Club course booking: pages the bookable courses and books one. Server refusals go to the view's
 * error callbacks.
 */
public class GroupChooseCoursePresenter extends MVPPresenter<GroupChooseContract.View> implements GroupChooseContract.Presenter {

    public GroupChooseCoursePresenter(Activity context) {
        super(context);
    }

    // The caller passes the page number.
    @Override
    public void getGroupCourseList(int page) {
        repository.getGroupCourse(page)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<GroupCourse>>(context, true) {
                    @Override
                    protected void success(ResponseBean<GroupCourse> response) {
                        view.getList(response.getData());
                    }

                    @Override
                    protected void error(int statusCode, String msg) {
                        // super.error is not called, so the base observer's own error handling is
                        // skipped, and only the message, not the status code, reaches the view.
                        view.getListError(msg);
                    }
                });
    }

    @Override
    public void submitPre(String clubId) {
        repository.submitPre(clubId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> response) {
                        // The reply's data is ignored; prResult only signals that the booking went
                        // through.
                        view.prResult();
                    }

                    @Override
                    protected void error(int statusCode, String msg) {
                        // As with the list, only the message is passed on, without the base error
                        // handling.
                        view.prError(msg);
                    }
                });
    }
}
