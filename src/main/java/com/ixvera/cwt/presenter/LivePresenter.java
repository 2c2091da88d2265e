/*
 * Three independent list requests cover the category tabs, the sessions of one category, and a
 * paged list of ColorfulVideo items. Each result goes straight to a view callback with no merging
 * or caching here, so the view keeps the selected category and page numbers. Only geClasses passes
 * true to the observer; the two paged lists pass false.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.ColorfulVideo;
import com.ixvera.cwt.bean.LiveClassesBean;
import com.ixvera.cwt.bean.LiveListBean;
import com.ixvera.cwt.contract.LiveContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Live screen presenter: the category tabs, one category's live or upcoming sessions, and the
 * highlight videos.
 */
public class LivePresenter extends MVPPresenter<LiveContract.View> implements LiveContract.Presenter {

    public LivePresenter(Activity context) {
        super(context);
    }

    /**
     * The caller passes (page, category id, 1 live now / 2 upcoming).
     */
    @Override
    public void getLvList(int page, String cateId, int isLive) {
        // Api has two getLvClasses overloads. This three-argument one returns LiveListBean lists,
        // while geClasses calls the no-argument one for LiveClassesBean. Arguments go through in
        // the order received, and isLive values other than 1 or 2 are not checked here.
        repository.getLvClasses(page, cateId, isLive)
                .compose(getLifecycleProvider().<ResponseBean<List<LiveListBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<LiveListBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<LiveListBean>>>(context, false) {
                    @Override
                    protected void success(ResponseBean<List<LiveListBean>> bean) {
                        view.getLvList(bean.getData());
                    }
                });
    }

    @Override
    public void geClasses() {
        // The method and callback names keep the spelling geClasses; renaming either means
        // changing LiveContract and its view together.
        repository.getLvClasses()
                .compose(getLifecycleProvider().<ResponseBean<List<LiveClassesBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<LiveClassesBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<LiveClassesBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<LiveClassesBean>> bean) {
                        view.geClassesSucc(bean.getData());
                    }
                });
    }

    /**
     * The caller passes the page.
     */
    @Override
    public void getColorful(int page) {
        // No category is sent, only the page, so this list does not follow the tab chosen for
        // getLvList.
        repository.getColorful(page)
                .compose(getLifecycleProvider().<ResponseBean<List<ColorfulVideo>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<ColorfulVideo>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<ColorfulVideo>>>(context, false) {
                    @Override
                    protected void success(ResponseBean<List<ColorfulVideo>> bean) {
                        view.getColorfulSucc(bean.getData());
                    }
                });
    }
}
