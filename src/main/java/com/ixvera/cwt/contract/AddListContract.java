/*
 * Every presenter method except getAddList takes an address id. Each has a view callback of
 * matching name, and only getAddList's callback carries data, a list of AddressBean.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.AddressBean;

import java.util.List;

public interface AddListContract {
    interface View extends MVPContract.View {
        void setDefaultSucc();
        void cancelDefaultSucc();
        void delSucc();
        void getAddListResult(List<AddressBean> beans);
    }

    interface Presenter extends MVPContract.Presenter<AddListContract.View> {
        void setDefault(String id);
        void cancelDefault(String id);
        void delAdd(String id);
        void getAddList();
    }
}
