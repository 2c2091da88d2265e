/*
 * Loads the detail of one chosen course by id and passes it to the view. It uses the same
 * lifecycle-bound pipeline through RxSchedulersHelper.toMain() and the same progress observer
 * built with true as the other presenters.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.ChooseCourseDetail;
import com.ixvera.cwt.contract.ChooseCourseContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

public class ChooseCourseDetailPresenter extends MVPPresenter<ChooseCourseContract.View> implements ChooseCourseContract.Presenter {

    public ChooseCourseDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getDetail(String courseId) {
        repository.getChooseCourse(courseId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<ChooseCourseDetail>>(context, true) {
                    @Override
                    protected void success(ResponseBean<ChooseCourseDetail> response) {
                        view.getDetailResult(response.getData());
                    }

                    @Override
                    protected void error(int statusCode, String msg) {
                        // The override only delegates to super, so failures get the base
                        // observer's handling and the view is not told about them.
                        super.error(statusCode, msg);
                    }
                });
    }

}
