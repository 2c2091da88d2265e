package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.ClassifyBean;
import com.ixvera.cwt.contract.ClassifyContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Loads the classify list for a member.
 */
public class ClassifyPresenter extends MVPPresenter<ClassifyContract.View> implements ClassifyContract.Presenter {

    public ClassifyPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getData(int memberId, int loginTag) {
        // memberId and loginTag are forwarded unchanged. The list goes to the view's onSuccess.
        repository.getClassify(memberId, loginTag)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<ClassifyBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<ClassifyBean>> response) {
                        view.onSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String error) {
                        super.error(code, error);
                        view.onFail(error);
                    }
                });
    }
}
