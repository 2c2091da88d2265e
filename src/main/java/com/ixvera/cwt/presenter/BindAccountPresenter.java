/*
 * Binds an account of a given type, reads back the bound account for a type, and uploads image
 * files. Each is a separate request bound to the presenter's lifecycle, passed through
 * RxSchedulersHelper.toMain(), and observed with a progress observer built with true. The
 * presenter does not pass upload results into bindAccount, so any link between an uploaded image
 * and a later bind call is made by the caller.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.BindAccountBean;
import com.ixvera.cwt.bean.UploadBean;
import com.ixvera.cwt.contract.BindAccountContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class BindAccountPresenter extends MVPPresenter<BindAccountContract.View> implements BindAccountContract.Presenter {

    public BindAccountPresenter(Activity context) {
        super(context);
    }

    @Override
    public void bindAccount(String type, String name, String qrcode) {
        // The contract's (type, name, qrcode) go out as true_name=name, qrcode=qrcode,
        // account_type=type; the fourth argument (is_default) is always "1" from this presenter.
        repository.bindAccount(name, qrcode, type, "1")
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {

                    @Override
                    protected void success(ResponseBean<Object> response) {
                        // bindAccountResult receives no data, so the response body is not used on
                        // success and the server message is not shown.
                        view.bindAccountResult();
                    }
                });
    }

    @Override
    public void getBindAccount(String type) {
        // Only the account type is sent. The bound account data reaches the view unchanged.
        repository.getBindAccount(type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<BindAccountBean>>(context, true) {

                    @Override
                    protected void success(ResponseBean<BindAccountBean> response) {
                        view.getBindAccountResult(response.getData());
                    }
                });
    }

    @Override
    public void uploadImg(List<File> files) {
        // The File list becomes multipart parts through UploadUtils.getUploadParams before the
        // request is built. The request carries whatever parts that helper returns for the given
        // files, including for an empty list.
        List<MultipartBody.Part> list = UploadUtils.getUploadParams(files);
        repository.uploadImg(list)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<UploadBean>>>(context, true) {

                    @Override
                    protected void success(ResponseBean<List<UploadBean>> response) {
                        // The view receives the list of UploadBean entries the server returns for
                        // this upload, unchanged.
                        view.uploadImgSucc(response.getData());
                    }
                });
    }
}
