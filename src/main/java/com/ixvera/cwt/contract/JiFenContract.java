/*
 * Every view callback except onFail has an empty default body, so a view overrides only the ones
 * it handles, and the rest drop their data without effect. getData takes an int isTeacher first,
 * then page, then cid as a String.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.CollectBean;
import com.ixvera.cwt.bean.GoodsClass;
import com.ixvera.cwt.bean.IntegralBean;
import com.ixvera.cwt.bean.SignBean;
import com.ixvera.cwt.bean.SpMallBean;
import com.ixvera.cwt.bean.SpMallItemBean;

import java.util.List;

public interface JiFenContract {
    interface View extends MVPContract.View {
        default void getIntegralRuleSucc(String rule) {
        }

        default void getSignMsgResult(SignBean bean) {
        }

        default void onSuccess(List<SpMallItemBean> list) {
        }

        default void getGoodsClassesSucc(List<GoodsClass> list) {
        }

        default void getDetails(SpMallBean bean) {
        }

        default void getCollect(CollectBean bean) {
        }

        default void getRecord(List<IntegralBean> beans) {
        }

        /**
         * onFail is the only abstract method, so every implementing view must handle errors.
         */
        void onFail(String err);
    }

    interface Presenter extends MVPContract.Presenter<JiFenContract.View> {
        void getData(int isTeacher, int page, String cid);

        void getGoodsClasses();

        void getIntegralRule();
    }
}
