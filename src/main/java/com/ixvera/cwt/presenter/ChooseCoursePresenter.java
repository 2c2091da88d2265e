package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.CourseBean;
import com.ixvera.cwt.bean.CourseClassesBean;
import com.ixvera.cwt.contract.MoreCourseContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Course search by phase, name and code, plus the class lookup for one course. Both report to
 * separate callbacks.
 */
public class ChooseCoursePresenter extends MVPPresenter<MoreCourseContract.View> implements MoreCourseContract.Presenter {


    public ChooseCoursePresenter(Activity context) {
        super(context);
    }


    @Override
    public void getCourseList(int phaseId, String name, String code) {
        // The third repository argument is always sent empty. Only phaseId, name and code come
        // from the caller.
        repository.getCourseList(phaseId, name, "", code)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<CourseBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<CourseBean>> response) {
                        view.getCourseListSucc(response.getData());
                    }
                });
    }

    @Override
    public void getCourseClasses(int courseId) {
        // courseId is an int here. The class list reaches the view as received.
        repository.getCourseClasses(courseId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<CourseClassesBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<CourseClassesBean>> response) {
                        view.getCourseClassesSucc(response.getData());
                    }
                });
    }
}
