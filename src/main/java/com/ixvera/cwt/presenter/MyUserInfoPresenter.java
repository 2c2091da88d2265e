/*
 * Fetches user info, the unread message count, a test status, the level list, chosen courses by
 * page and type, and a completion status. Each method starts one independent repository request
 * and ties it to the lifecycle from getLifecycleProvider. It then applies
 * RxSchedulersHelper.toMain and forwards the reply's data to a matching view callback in its
 * success override. The class declares no fields, so the methods can be called in any order and
 * their replies may reach the view in any order.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.GroupCourse;
import com.ixvera.cwt.bean.IsCompleteBean;
import com.ixvera.cwt.bean.LevelBean;
import com.ixvera.cwt.bean.TestIsBean;
import com.ixvera.cwt.bean.UserInfo;
import com.ixvera.cwt.contract.MyUserInfoContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

public class MyUserInfoPresenter extends MVPPresenter<MyUserInfoContract.View> implements MyUserInfoContract.Presenter {

    public MyUserInfoPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getUserInfo() {
        repository.getUserInfo()
                .compose(getLifecycleProvider().<ResponseBean<UserInfo>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<UserInfo>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfo>>(context, false) {
                    @Override
                    protected void success(ResponseBean<UserInfo> bean) {
                        view.getUserInfo(bean.getData());
                    }
                });
    }

    @Override
    public void getUnreadMsg() {
        repository.getUnreadMsg()
                .compose(getLifecycleProvider().<ResponseBean<Integer>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Integer>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Integer>>(context, false) {
                    @Override
                    protected void success(ResponseBean<Integer> bean) {
                        // intValue unboxes the Integer from the response, so the view callback
                        // receives a plain int count.
                        view.getUnreadMsgResult(bean.getData().intValue());
                    }
                });
    }

    @Override
    public void isTest() {
        repository.isTest()
                .compose(getLifecycleProvider().<ResponseBean<TestIsBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<TestIsBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<TestIsBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<TestIsBean> bean) {
                        view.isTestSucc(bean.getData());
                    }
                });
    }

    @Override
    public void getLevel() {
        // Uses the same repository call and view callback as RegPresenter.getLevel and passes the
        // level list on unchanged.
        repository.getLevel()
                .compose(getLifecycleProvider().<ResponseBean<List<LevelBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<LevelBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<LevelBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<LevelBean>> bean) {
                        view.getLevelList(bean.getData());
                    }
                });
    }

    @Override
    public void getGroupCourseList(int page, int type) {
        // Calls getMyChooseCourse and forwards page and type unchanged. Paging is
        // entirely the caller's job, and this method keeps no page state.
        repository.getMyChooseCourse(page, type)
                .compose(getLifecycleProvider().<ResponseBean<GroupCourse>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<GroupCourse>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<GroupCourse>>(context, true) {
                    @Override
                    protected void success(ResponseBean<GroupCourse> bean) {
                        view.getList(bean.getData());
                    }
                });
    }
    @Override
    public void isComplete() {
        // isComplete and isTest each hand a single status bean to the view without reading any of
        // its fields.
        repository.isComplete()
                .compose(getLifecycleProvider().<ResponseBean<IsCompleteBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<IsCompleteBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<IsCompleteBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<IsCompleteBean> bean) {
                        view.isComplete(bean.getData());
                    }
                });
    }
}
