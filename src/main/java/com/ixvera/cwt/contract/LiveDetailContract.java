/*
 * getLvDetail, getHisMsg and getAudience take an id String, while getGiftList and getPoster take
 * none. Each request has a view callback, and the one for getPoster has an empty default body.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.GiftBean;
import com.ixvera.cwt.bean.LiveDetailBean;
import com.ixvera.cwt.bean.ShareBean;
import com.ixvera.cwt.bean.SocketResponseBodyBean;

import java.util.List;

public interface LiveDetailContract {
    interface View extends MVPContract.View {
        void getLvDetailSucc(LiveDetailBean bean);
        /**
         * History messages and the audience list both arrive as SocketResponseBodyBean lists, so
         * one item type serves both callbacks.
         */
        void getHisMsgResult(List<SocketResponseBodyBean> list);
        void getGiftListSucc(List<GiftBean> list);
        void getAudienceList(List<SocketResponseBodyBean> list);

        default void getPoster(ShareBean bean) {

        }
    }

    interface Presenter extends MVPContract.Presenter<LiveDetailContract.View> {
        void getLvDetail(String id);
        void getHisMsg(String id);
        void getGiftList();
        void getAudience(String id);
        void getPoster();
    }
}
