/*
 * getList takes an int page and a String type, and the view receives one IntegralListBean, not a
 * list.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.IntegralListBean;

public interface IntegralListContract {
    interface View extends MVPContract.View {
       void getListResult(IntegralListBean bean);
    }

    interface Presenter extends MVPContract.Presenter<IntegralListContract.View> {
        void getList(int page,String type);
    }
}
