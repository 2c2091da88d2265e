/*
 * getAdd loads one address by id and answers with an AddressBean. createAdd and editAdd both
 * answer through createAddResult, which carries no data.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.AddressBean;

public interface CreateAddContract {
    interface View extends MVPContract.View {
        void getAddResult(AddressBean bean);
        void createAddResult();
    }

    interface Presenter extends MVPContract.Presenter<CreateAddContract.View> {
        void getAdd(String addressId);
        void createAdd(String name,String tel,String province,String city,String district,String address,String isDefault);
        /**
         * Takes the same parameters as createAdd with the address id first; isDefault is passed as
         * a String.
         */
        void editAdd(String id,String name,String tel,String province,String city,String district,String address,String isDefault);
    }
}
