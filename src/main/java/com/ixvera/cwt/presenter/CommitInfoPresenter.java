/*
 * Drives a profile form. It loads the choice lists (grades, schools, groups, system headers) and
 * the current user info, uploads a picked image, and submits all fields in one request. Each
 * method is an independent lifecycle-bound request through RxSchedulersHelper.toMain(), with a
 * progress observer built with true, so the view may call them in any order and gets each result
 * on its own callback. Nothing is cached between calls. The upload result goes to the view, and
 * sending it as headImg in submit is up to the caller.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.GradeBean;
import com.ixvera.cwt.bean.GroupBean;
import com.ixvera.cwt.bean.SchoolBean;
import com.ixvera.cwt.bean.UploadBean;
import com.ixvera.cwt.bean.UserInfo;
import com.ixvera.cwt.contract.CommitInfoContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.utils.SysHeaderBean;
import com.ixvera.cwt.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class CommitInfoPresenter extends MVPPresenter<CommitInfoContract.View> implements CommitInfoContract.Presenter {
    public CommitInfoPresenter(Activity context) {
        super(context);
    }

    @Override
    public void submit(String headImg, String userName, String birthday,
                       String patriarchName,
                       String patriarchMobile,
                       String address,
                       String schoolName,
                       String schoolId,
                       String gradeName,
                       String gradeId,
                       String prize,
                       String label,
                       String tags
    ) {
        // Values are passed to changeUserInfo by position, so this order must match that method's
        // parameter list exactly.
        repository.changeUserInfo(headImg, userName, birthday, patriarchName, patriarchMobile, address, schoolName, schoolId, gradeName, gradeId, prize, label, tags)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> response) {
                        // submitSucc gets no data, and the server message is not toasted here,
                        // unlike the write calls in other presenters.
                        view.submitSucc();
                    }
                });
    }

    @Override
    public void UploadImg(List<File> files) {
        // The chosen files become multipart parts through UploadUtils.getUploadParams, the same
        // helper BindAccountPresenter uses, so both send uploads to repository.uploadImg in the
        // same form.
        List<MultipartBody.Part> uploadParams = UploadUtils.getUploadParams(files);
        repository.uploadImg(uploadParams)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<UploadBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<UploadBean>> response) {
                        // The upload result list is passed on unchanged. The presenter keeps no
                        // copy of it for a later submit.
                        view.UploadImgSucc(response.getData());
                    }
                });
    }

    @Override
    public void getGrade() {
        repository.getGrade()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<GradeBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<GradeBean> response) {
                        // Unlike the other callbacks here, the grade, school and group handlers
                        // unwrap the bean and pass only its list. A response whose data is null
                        // therefore throws a NullPointerException here before the view is called.
                        view.getGradeSucc(response.getData().getList());
                    }
                });
    }

    @Override
    public void getSchool() {
        repository.getSchool()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SchoolBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<SchoolBean> response) {
                        // The view callback is also named getSchool, like this presenter method,
                        // but it receives the unwrapped school list rather than the bean.
                        view.getSchool(response.getData().getList());
                    }
                });
    }

    @Override
    public void getGroup() {
        repository.getGroup()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<GroupBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<GroupBean> response) {
                        // Group data is unwrapped to its list, as grades and schools are, and
                        // likewise needs non-null data.
                        view.getGroup(response.getData().getList());
                    }
                });
    }

    @Override
    public void getUserInfo() {
        repository.getUserInfo()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfo>>(context, true) {
                    @Override
                    protected void success(ResponseBean<UserInfo> response) {
                        // The whole UserInfo is passed to the view rather than being unwrapped.
                        view.getUserInfoSucc(response.getData());
                    }
                });
    }

    @Override
    public void getSystemHeader() {
        // The repository method is getSysHeader, and its data is already a list of SysHeaderBean,
        // so it is passed on without unwrapping.
        repository.getSysHeader()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SysHeaderBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<SysHeaderBean>> response) {
                        view.getSysHeaderSucc(response.getData());
                    }
                });
    }
}
