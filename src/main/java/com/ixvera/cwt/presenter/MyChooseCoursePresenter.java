/*
 * Three independent requests: a paged list of the user's group courses, a paged courseware list
 * for one club, and a booking call for a club. Each success passes data, or for booking only a
 * signal, to its own view callback, and all three pass true to the observer. The type arguments
 * for bindToLifecycle and toMain are left for the compiler to infer from the observer, unlike the
 * explicit witnesses in most of these presenters.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.CourseWareListBean;
import com.ixvera.cwt.bean.GroupCourse;
import com.ixvera.cwt.contract.MyChooseCourseContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * My clubs: the clubs I booked, the courseware of one club, and booking.
 */
public class MyChooseCoursePresenter extends MVPPresenter<MyChooseCourseContract.View> implements MyChooseCourseContract.Presenter {

    public MyChooseCoursePresenter(Activity context) {
        super(context);
    }

    @Override
    public void getGroupCourseList(int page, int type) {
        // page and type go through unchanged, and the GroupCourse result, not a list, reaches
        // getList.
        repository.getMyChooseCourse(page, type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<GroupCourse>>(context, true) {
                    @Override
                    protected void success(ResponseBean<GroupCourse> response) {
                        view.getList(response.getData());
                    }
                });
    }

    // The caller passes the club id and the page number.
    @Override
    public void getData(String clubId, int page) {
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

    @Override
    public void submitPre(String clubId) {
        // The Object data is ignored; prResult tells the view only that the request succeeded.
        repository.submitPre(clubId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> response) {
                        view.prResult();
                    }
                });
    }
}
