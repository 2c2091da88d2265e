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
 * Loads, creates and edits an address. The contract's county is the Api's district, area the street
 * address and code is_default ("1" or "0"); the server's message is toasted before createAddResult.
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
    public void createAdd(String name, String tel, String province, String city, String county, String area, String code) {
        save(repository.createAdd(name, tel, code, area, county, city, province));
    }

    @Override
    public void editAdd(String id, String name, String tel, String province, String city, String county, String area, String code) {
        save(repository.editAdd(id, name, tel, code, area, county, city, province));
    }

    private void save(Observable<ResponseBean<Object>> call) {
        call.compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        UIUtils.showToast(bean.getMsg());
                        view.createAddResult();
                    }
                });
    }
}
