/*
 * Provides three independent loads for a course screen: a completion status, a bottom picture
 * bean, and a page of group courses. Each request is bound to the presenter's lifecycle, passes
 * through RxSchedulersHelper.toMain(), and is observed by a progress observer built with true.
 * None of them overrides error, so only successful results reach the view, each on its own
 * callback.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.BottomBean;
import com.ixvera.cwt.bean.GroupCourse;
import com.ixvera.cwt.bean.IsCompleteBean;
import com.ixvera.cwt.contract.CourseContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

/**
 * The class keeps no state of its own. Every result flows straight from the repository to the
 * view.
 */
public class CoursePresenter extends MVPPresenter<CourseContract.View> implements CourseContract.Presenter {
    public CoursePresenter(Activity context) {
        super(context);
    }

    @Override
    public void isComplete() {
        // isComplete takes no arguments, and the IsCompleteBean is passed to the view's isComplete
        // as received.
        repository.isComplete()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<IsCompleteBean>>(context, true) {

                    @Override
                    protected void success(ResponseBean<IsCompleteBean> response) {
                        view.isComplete(response.getData());
                    }
                });
    }

    @Override
    public void bottomPic() {
        // The repository call is bottomPic and the view callback is getBottomPicS. The BottomBean
        // is passed over unchanged.
        repository.bottomPic()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<BottomBean>>(context, true) {

                    @Override
                    protected void success(ResponseBean<BottomBean> response) {
                        view.getBottomPicS(response.getData());
                    }
                });
    }

    @Override
    public void getGroupCourseList(int page, int type) {
        // page and type are forwarded to getMyChooseCourse without checks. The whole
        // GroupCourse page goes to the view's getList.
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
}
