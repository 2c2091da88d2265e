/*
 * Backs the search screen with two independent requests, one for search labels and one for a page
 * of courses. Both bind the repository observable to the lifecycle provider with bindToLifecycle
 * and pass it through RxSchedulersHelper.toMain. A RxProgressDialogObserver then consumes it, and
 * its success override forwards bean.getData() to the view. The two calls share no state, so they
 * may run in any order or together.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.CourseBean;
import com.ixvera.cwt.bean.SearchLabelBean;
import com.ixvera.cwt.contract.SearchContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

public class SearchPresenter extends MVPPresenter<SearchContract.View> implements SearchContract.Presenter {

    public SearchPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getLabel() {
        // Takes no arguments, so the label set comes entirely from the repository.
        repository.getSearchLabel()
                .compose(getLifecycleProvider().<ResponseBean<SearchLabelBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<SearchLabelBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SearchLabelBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<SearchLabelBean> bean) {
                        // Only the data payload reaches the view, and the response message is not
                        // used here.
                        view.getLabelResult(bean.getData());
                    }
                });
    }

    @Override
    public void getCourseList(int page, String type, String keyword, String cateId) {
        // No validation happens here. Page, type, keyword and category reach the repository
        // exactly as given, including empty or null values.
        repository.getCourseList(page,type,keyword,cateId)
                .compose(getLifecycleProvider().<ResponseBean<List<CourseBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<CourseBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<CourseBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<CourseBean>> bean) {
                        // The list is handed to the view with no null or empty check, so paging
                        // and appending are left to the view.
                        view.getCourseResult(bean.getData());
                    }
                });
    }
}
