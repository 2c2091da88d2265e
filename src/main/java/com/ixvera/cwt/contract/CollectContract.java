/*
 * getCollectList takes page before type, the reverse of ClassifyContract's getData. cancelCollect
 * takes the ids as one String, and the view's cancelCollect takes no arguments.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.MyCollectBean;

public interface CollectContract {
    interface View extends MVPContract.View {
        void getCollectListSucc(MyCollectBean bean);
        void cancelCollect();
    }
    interface Presenter extends MVPContract.Presenter<CollectContract.View> {
        void getCollectList(int page,int type);
        void cancelCollect(String ids);
    }
}
