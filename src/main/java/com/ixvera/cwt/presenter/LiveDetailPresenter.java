/*
 * Five independent requests each bind to the screen's lifecycle and compose toMain before
 * subscribing, then feed the response data to their own view callback. They share only the
 * inherited context, view and repository, so they may be called in any order or at once.
 * getLvDetail alone builds its observer with true; the history, gift, audience and poster calls
 * pass false. None overrides error, so a failed request never calls the view.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.GiftBean;
import com.ixvera.cwt.bean.LiveDetailBean;
import com.ixvera.cwt.bean.ShareBean;
import com.ixvera.cwt.bean.SocketResponseBodyBean;
import com.ixvera.cwt.contract.LiveDetailContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Live room presenter: the session, its past chat, its audience, the gift list and the share
 * poster. Live chat itself goes over the room's socket, not through here.
 */
public class LiveDetailPresenter extends MVPPresenter<LiveDetailContract.View> implements LiveDetailContract.Presenter {

    public LiveDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getLvDetail(String id) {
        // The id is passed as given. getHisMsg and getAudience also take a String id, but this
        // class does not link the three calls; the view supplies each id.
        repository.getLVDetail(id)
                .compose(getLifecycleProvider().<ResponseBean<LiveDetailBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<LiveDetailBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LiveDetailBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<LiveDetailBean> bean) {
                        view.getLvDetailSucc(bean.getData());
                    }
                });
    }

    @Override
    public void getHisMsg(String id) {
        // History messages arrive as SocketResponseBodyBean, the same bean type as the audience
        // list, so one list type serves both callbacks.
        repository.getLVHisMsg(id)
                .compose(getLifecycleProvider().<ResponseBean<List<SocketResponseBodyBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<SocketResponseBodyBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SocketResponseBodyBean>>>(context, false) {
                    @Override
                    protected void success(ResponseBean<List<SocketResponseBodyBean>> bean) {
                        view.getHisMsgResult(bean.getData());
                    }
                });
    }

    @Override
    public void getGiftList() {
        // Takes no session id, unlike the other room calls, so nothing here ties the gift list to
        // one session.
        repository.getGiftList()
                .compose(getLifecycleProvider().<ResponseBean<List<GiftBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<GiftBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<GiftBean>>>(context, false) {
                    @Override
                    protected void success(ResponseBean<List<GiftBean>> bean) {
                        view.getGiftListSucc(bean.getData());
                    }
                });
    }

    @Override
    public void getAudience(String id) {
        // Calls getHisAudienceList although the method is named getAudience; the result goes to
        // getAudienceList.
        repository.getHisAudienceList(id)
                .compose(getLifecycleProvider().<ResponseBean<List<SocketResponseBodyBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<SocketResponseBodyBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SocketResponseBodyBean>>>(context, false) {
                    @Override
                    protected void success(ResponseBean<List<SocketResponseBodyBean>> bean) {
                        view.getAudienceList(bean.getData());
                    }
                });
    }

    @Override
    public void getPoster() {
        // Same request as LectureDetailPresenter.getPoster, with no id, so nothing here ties the
        // poster to this session.
        repository.getPoster()
                .compose(getLifecycleProvider().<ResponseBean<ShareBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<ShareBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<ShareBean>>(context, false) {
                    @Override
                    protected void success(ResponseBean<ShareBean> bean) {
                        view.getPoster(bean.getData());
                    }
                });
    }
}
