/*
 * Pairs sign, getSignMsg and getPoster requests with View callbacks; the poster callback has an
 * empty default body, so only the sign message and sign result callbacks must be implemented.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.ShareBean;
import com.ixvera.cwt.bean.SignBean;
import com.ixvera.cwt.bean.SignResultBean;

public interface SignInContract {

    interface View extends MVPContract.View {

        void getSignMsgResult(SignBean signBean);

        void signResult(SignResultBean bean);
        default void getPoster(ShareBean shareBean){};

    }

    interface Presenter extends MVPContract.Presenter<SignInContract.View> {

        void sign();

        void getSignMsg();

        void getPoster();
    }
}
