/*
 * Drives homework upload by fetching the groups a submission can target, uploading image files,
 * and submitting the homework text with an images string and a group id. UploadImg turns the files
 * into multipart parts with UploadUtils before sending and returns the UploadBean list to the
 * view. The presenter keeps none of those results, so the caller supplies the images string for
 * submitHW. Every request is bound to the lifecycle provider, passed through
 * RxSchedulersHelper.toMain and handled by a RxProgressDialogObserver.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.GroupUpBean;
import com.ixvera.cwt.bean.UploadBean;
import com.ixvera.cwt.contract.UploadHWContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.utils.UIUtils;
import com.ixvera.cwt.utils.UploadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class UploadHWPresenter extends MVPPresenter<UploadHWContract.View> implements UploadHWContract.Presenter {

    public UploadHWPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getGroup() {
        repository.getUploadGroup()
                .compose(getLifecycleProvider().<ResponseBean<List<GroupUpBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<GroupUpBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<GroupUpBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<GroupUpBean>> bean) {
                        view.getGroupList(bean.getData());
                    }
                });
    }

    @Override
    public void UploadImg(ArrayList<File> files) {
        // The parts are built on the calling thread, before the upload request is created.
        List<MultipartBody.Part> uploadParams = UploadUtils.getUploadParams(files);
        repository.uploadImg(uploadParams)
                .compose(getLifecycleProvider().<ResponseBean<List<UploadBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<UploadBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<UploadBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<UploadBean>> bean) {
                        view.UploadImgSucc(bean.getData());
                    }
                });
    }

    @Override
    public void submitHW(String name,String content, String images,String groupId) {
        repository.uploadHW(name,content,images,groupId)
                .compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        // The server message is shown as a toast first, and then the view is
                        // notified.
                        UIUtils.showToast(bean.getMsg());
                        view.submitHWSucc();
                    }
                });
    }
}
