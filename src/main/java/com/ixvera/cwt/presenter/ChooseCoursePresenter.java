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
 * Course list by type and category, plus the course classes of a type. Both report to
 * separate callbacks.
 */
public class ChooseCoursePresenter extends MVPPresenter<MoreCourseContract.View> implements MoreCourseContract.Presenter {


    public ChooseCoursePresenter(Activity context) {
        super(context);
    }


    @Override
    public void getCourseList(int page, String type, String cateId) {
        // The third repository argument is always sent empty. Only page, type and cateId come
        // from the caller.
        repository.getCourseList(page, type, "", cateId)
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
    public void getCourseClasses(int type) {
        // type is an int here. The class list reaches the view as received.
        repository.getCourseClasses(type)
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
