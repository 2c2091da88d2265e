/*
 * Loads one page of system messages and passes the MsgSysBean from a successful response to the
 * view through getSysMsgResult. The request is bound to the lifecycle provider and passed through
 * RxSchedulersHelper.toMain before the observer subscribes.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.MsgSysBean;
import com.ixvera.cwt.contract.SysMsgContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

public class SysMsgPresenter extends MVPPresenter<SysMsgContract.View> implements SysMsgContract.Presenter {

    public SysMsgPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getSysMsg(int page) {
        // The first repository argument is fixed, and only the page number comes from the caller,
        // unchecked.
        repository.getSysMsg("",page)
                .compose(getLifecycleProvider().<ResponseBean<MsgSysBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<MsgSysBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MsgSysBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<MsgSysBean> bean) {
                        view.getSysMsgResult(bean.getData());
                    }
                });
    }
}
