/*
 * Supports a course detail screen: it loads the detail by course id, previews a payment for it,
 * and collects an item by business id and type. Each is an independent lifecycle-bound request
 * through RxSchedulersHelper.toMain(), with a progress observer built with true. previewPay and
 * collect toast the server message before calling the view, while the detail load does not.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.CourseDetailBean;
import com.ixvera.cwt.contract.CourseDetailContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.utils.UIUtils;

public class CourseDetailPresenter extends MVPPresenter<CourseDetailContract.View> implements CourseDetailContract.Presenter {


    public CourseDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getCourseDetail(String courseId) {
        // courseId goes to getCourseDetail unchanged, and the result is delivered through the view
        // callback geDetailSucc.
        repository.getCourseDetail(courseId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<CourseDetailBean>>(context, true) {

                    @Override
                    protected void success(ResponseBean<CourseDetailBean> response) {
                        // The detail reaches the view whole. There is no error override, so a
                        // failed load never reaches the view from this presenter.
                        view.geDetailSucc(response.getData());
                    }
                });
    }

    @Override
    public void previewPay(String courseId, int orderType, String payMoney) {
        // courseId, orderType and payMoney are forwarded unchanged. The string data is handed to
        // the view only after the server message has been shown.
        repository.previewPay(courseId, orderType, payMoney)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, true) {

                    @Override
                    protected void success(ResponseBean<String> response) {
                        UIUtils.showToast(response.getMsg());
                        view.previewPaySucc(response.getData());
                    }
                });
    }

    @Override
    public void collect(String businessId, int businessType) {
        // businessId and businessType go to the repository as given. Nothing ties them to the
        // courseId loaded above, and collectSucc receives no data.
        repository.collect(businessId, businessType)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {

                    @Override
                    protected void success(ResponseBean<Object> response) {
                        UIUtils.showToast(response.getMsg());
                        view.collectSucc();
                    }
                });
    }
}
