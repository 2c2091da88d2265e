/*
 * getList takes three ints, signUp five Strings with chairId first, and paySignUp an orderCode and
 * a payType. Their results come back through getListSucc, signUpSucc and paySignUpSucc.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.LectureBean;
import com.ixvera.cwt.bean.SignUpBean;
import com.ixvera.cwt.bean.WxBean;

public interface LectureContract {
    interface View extends MVPContract.View {
        void getListSucc(LectureBean bean);

        void signUpSucc(SignUpBean bean);

        /**
         * The data is typed as Object, so the view must cast it before use; getPayWx has an empty
         * default body for WxBean results.
         */
        void paySignUpSucc(Object data);

        default void getPayWx(WxBean bean) {
        }
    }

    interface Presenter extends MVPContract.Presenter<LectureContract.View> {
        void getList(int page, int type, int cate);

        void signUp(String chairId, String studentName, String parentName, String phone, String remark);

        void paySignUp(String orderCode, String payType);
    }
}
