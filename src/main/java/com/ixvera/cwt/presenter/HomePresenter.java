/*
 * Each home-tab request runs on its own, bound to the activity lifecycle, and passes the server
 * data straight to a matching view callback. None overrides error, so failures never reach the
 * view from here, and the view's callbacks can arrive in any order.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.BannerBean;
import com.ixvera.cwt.bean.CourseBean;
import com.ixvera.cwt.bean.PubAdBean;
import com.ixvera.cwt.contract.HomeContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Home tab: banner, notices, the course list and the unread message count. Only the course list
 * shows a progress dialog.
 */
public class HomePresenter extends MVPPresenter<HomeContract.View> implements HomeContract.Presenter {

    public HomePresenter(Activity context) {
        super(context);
    }

    @Override
    public void banner(int adType) {
        // adType is forwarded as given; what each value selects is decided by the server.
        repository.getBanner(adType)
                .compose(getLifecycleProvider().<ResponseBean<List<BannerBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<BannerBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<BannerBean>>>(context, false) {
                    @Override
                    protected void success(ResponseBean<List<BannerBean>> bean) {
                        view.getBanner(bean.getData());
                    }
                });
    }

    @Override
    public void getUnreadMsg() {
        // Runs without a progress dialog, like the banner and notice requests, so refreshing the
        // count shows no dialog.
        repository.getUnreadMsg()
                .compose(getLifecycleProvider().<ResponseBean<Integer>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Integer>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Integer>>(context, false) {
                    @Override
                    protected void success(ResponseBean<Integer> bean) {
                        view.getUnreadMsgResult(bean.getData());
                    }
                });
    }

    @Override
    public void publicAd(int adPosition) {
        // adPosition is forwarded unchanged, and the whole list of notices goes to getPublicAd.
        repository.getPub(adPosition)
                .compose(getLifecycleProvider().<ResponseBean<List<PubAdBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<PubAdBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<PubAdBean>>>(context, false) {
                    @Override
                    protected void success(ResponseBean<List<PubAdBean>> bean) {
                        view.getPublicAd(bean.getData());
                    }
                });
    }

    /**
     * The caller passes its course type here, so it goes out as Api's type; search and category
     * stay empty.
     */
    @Override
    public void getCourseList(int page, String type) {
        // For example, getCourseList(2, "1") sends page 2, type "1" and two empty strings.
        repository.getCourseList(page, type, "", "")
                .compose(getLifecycleProvider().<ResponseBean<List<CourseBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<CourseBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<CourseBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<CourseBean>> bean) {
                        // The presenter keeps no page state, so the caller must track which page
                        // it asked for when this list comes back.
                        view.getCourseListSucc(bean.getData());
                    }
                });
    }
}
