/*
 * A paged request by pageNum whose single View callback receives one MsgOrderBean rather than a
 * list.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.MsgOrderBean;

public interface OrderMsgContract {

    interface View extends MVPContract.View {
        void getOrderMsgResult(MsgOrderBean msgBean);

    }

    interface Presenter extends MVPContract.Presenter<OrderMsgContract.View> {

        void getOrderMsg(int pageNum);
    }
}
