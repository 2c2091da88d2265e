/*
 * myCourse sends one paged request and hands the MyCourseBean to myCourseList. It keeps no page
 * count, so the view tracks which page and type it asked for.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.MyCourseBean;
import com.ixvera.cwt.contract.MyCourseContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

/**
 * Pages of the user's courses; type (1 online, 2 offline) is sent as Api's order_type.
 */
public class MyCoursePresenter extends MVPPresenter<MyCourseContract.View> implements MyCourseContract.Presenter {

    public MyCoursePresenter(Activity context) {
        super(context);
    }

    @Override
    public void myCourse(int pageNum, int type) {
        // pageNum and type are sent in that order, and the observer gets true for every page,
        // later pages included.
        repository.getMyCourse(pageNum, type)
                .compose(getLifecycleProvider().<ResponseBean<MyCourseBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<MyCourseBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MyCourseBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<MyCourseBean> bean) {
                        view.myCourseList(bean.getData());
                    }
                });
    }
}
