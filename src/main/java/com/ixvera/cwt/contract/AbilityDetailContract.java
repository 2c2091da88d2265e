/*
 * Pairs one presenter request, getAbilityDetail with a type string, with one view callback that
 * receives a MyAbilityDetailBean.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.MyAbilityDetailBean;

public interface AbilityDetailContract {
    interface View extends MVPContract.View {
        void getAbilityDetailSucc(MyAbilityDetailBean bean);
    }

    interface Presenter extends MVPContract.Presenter<AbilityDetailContract.View> {
        void getAbilityDetail(String type);
    }
}
