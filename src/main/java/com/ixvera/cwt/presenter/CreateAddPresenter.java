/*
 * Reads one address into the view and sends new or edited addresses to the repository. Create and
 * edit share save(), which binds the call to the lifecycle, shows a progress dialog and reports
 * success the same way for both.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.AddressBean;
import com.ixvera.cwt.contract.CreateAddContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.utils.UIUtils;

import io.reactivex.Observable;

/**
 * Loads, creates and edits an address. isDefault is "1" or "0"; the server's message is toasted
 * before createAddResult.
 */
public class CreateAddPresenter extends MVPPresenter<CreateAddContract.View> implements CreateAddContract.Presenter {

    public CreateAddPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getAdd(String addressId) {
        repository.getSingleAdd(addressId)
                .compose(getLifecycleProvider().<ResponseBean<AddressBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<AddressBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<AddressBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<AddressBean> bean) {
                        view.getAddResult(bean.getData());
                    }
                });
    }

    @Override
    public void createAdd(String name, String tel, String province, String city, String district, String address, String isDefault) {
        // The repository takes name, tel, isDefault, address, district, city, province, so the
        // view's order is rearranged here. All of these are strings, so swapping two of them would
        // still compile.
        save(repository.createAdd(name, tel, isDefault, address, district, city, province));
    }

    @Override
    public void editAdd(String id, String name, String tel, String province, String city, String district, String address, String isDefault) {
        // Same order as createAdd, with the address id in front.
        save(repository.editAdd(id, name, tel, isDefault, address, district, city, province));
    }

    private void save(Observable<ResponseBean<Object>> call) {
        call.compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        UIUtils.showToast(bean.getMsg());
                        // An edit also ends in createAddResult, because the view has no separate
                        // edit callback here. Failures are left to the observer's own handling and
                        // never reach the view.
                        view.createAddResult();
                    }
                });
    }
}
