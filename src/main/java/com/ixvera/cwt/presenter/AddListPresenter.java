/*
 * Manages the user's address list: loading it, marking or unmarking one address as default, and
 * deleting one. Each operation is its own repository request, bound to the presenter's lifecycle
 * and passed through RxSchedulersHelper.toMain(). The three write operations take an address id,
 * show the server's message with UIUtils.showToast, and then notify the view. None of them reloads
 * the list, so refreshing the screen after a change is up to the view.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.AddressBean;
import com.ixvera.cwt.contract.AddListContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.utils.UIUtils;

import java.util.List;

public class AddListPresenter extends MVPPresenter<AddListContract.View> implements AddListContract.Presenter {

    public AddListPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getAddList() {
        // The list load is the only call here whose RxProgressDialogObserver gets true. The three
        // write calls below all pass false.
        repository.getAddList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<AddressBean>>>(context, true) {

                    @Override
                    protected void success(ResponseBean<List<AddressBean>> response) {
                        view.getAddListResult(response.getData());
                    }
                });
    }

    @Override
    public void setDefault(String addId) {
        repository.setAddDefault(addId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, false) {

                    @Override
                    protected void success(ResponseBean<Object> response) {
                        // The server message is toasted first, and setDefaultSucc takes no data,
                        // so the view learns only that the call succeeded, not which address is
                        // now default.
                        UIUtils.showToast(response.getMsg());
                        view.setDefaultSucc();
                    }
                });
    }

    @Override
    public void cancelDefault(String addId) {
        repository.cancelDefault(addId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, false) {

                    @Override
                    protected void success(ResponseBean<Object> response) {
                        UIUtils.showToast(response.getMsg());
                        view.cancelDefaultSucc();
                    }
                });
    }

    @Override
    public void delAdd(String addId) {
        // Deletion is sent by id alone. The presenter keeps no local list, so removing the entry
        // from the screen is left to delSucc.
        repository.delAdd(addId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, false) {

                    @Override
                    protected void success(ResponseBean<Object> response) {
                        UIUtils.showToast(response.getMsg());
                        view.delSucc();
                    }
                });
    }
}
