/*
 * Loads one page of courses for a search-result screen. getCourseList sends the repository
 * request, binds it to the presenter lifecycle and applies RxSchedulersHelper.toMain. The
 * observer's success override then hands the response data to the view.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.CourseBean;
import com.ixvera.cwt.contract.SearchResultContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

public class SearchResultPresenter extends MVPPresenter<SearchResultContract.View> implements SearchResultContract.Presenter {

    public SearchResultPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getCourseList(int page, int pageSize, String keyword, String cateId) {
        // Type is always sent as an empty string, so only page, keyword and category vary. The
        // results are delivered through getCourseResult.
        repository.getCourseList(page,"",keyword,cateId)
                .compose(getLifecycleProvider().<ResponseBean<List<CourseBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<CourseBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<CourseBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<CourseBean>> bean) {
                        // The data is forwarded with no null or empty check, so the view has to
                        // cope with an empty page.
                        view.getCourseResult(bean.getData());
                    }
                });
    }
}
