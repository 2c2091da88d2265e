/*
 * Pairs a no-argument getMsg request on the Presenter with a View callback that receives a
 * MsgBean.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.MsgBean;

public interface MessageContract {

    interface View extends MVPContract.View {
        void getMsgResult(MsgBean msgBean);

    }

    interface Presenter extends MVPContract.Presenter<MessageContract.View> {

        void getMsg();

    }
}
