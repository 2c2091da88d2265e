/*
 * A paged request by pageNum; the View receives the page as a single MsgSysBean.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.MsgSysBean;

public interface SysMsgContract {

    interface View extends MVPContract.View {

        void getSysMsgResult(MsgSysBean msgBean);

    }

    interface Presenter extends MVPContract.Presenter<SysMsgContract.View> {

        void getSysMsg(int pageNum);
    }
}
