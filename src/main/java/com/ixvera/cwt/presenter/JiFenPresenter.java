/*
 * Seven independent points-mall requests, each bound to the activity lifecycle and each passing
 * the server's data to its own view callback. Every error path first runs the base observer's
 * error handling and then calls the one shared onFail with the message, so the view cannot tell
 * which request failed. Only the detail and collect requests show a progress dialog; the list and
 * lookup calls run without one.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.CollectBean;
import com.ixvera.cwt.bean.GoodsClass;
import com.ixvera.cwt.bean.IntegralBean;
import com.ixvera.cwt.bean.SignBean;
import com.ixvera.cwt.bean.SpMallBean;
import com.ixvera.cwt.bean.SpMallItemBean;
import com.ixvera.cwt.contract.JiFenContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Points mall: goods classes, goods list, my points, the rule, goods detail and collect, exchange
 * records. A refused request is toasted and reported through onFail.
 */
public class JiFenPresenter extends MVPPresenter<JiFenContract.View> implements JiFenContract.Presenter {

    public JiFenPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Called as (0, page, classId), which is getSpMall's order (is_teacher, page, cid).
     */
    @Override
    public void getData(int isTeacher, int page, String cid) {
        // For example, getData(0, 2, "5") asks for page 2 of class "5" with is_teacher 0, and the
        // list goes to onSuccess as returned. No progress dialog is shown, so loading another page
        // shows no dialog.
        repository.getSpMall(isTeacher, page, cid)
                .compose(getLifecycleProvider().<ResponseBean<List<SpMallItemBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<SpMallItemBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SpMallItemBean>>>(context, false) {
                    @Override
                    protected void success(ResponseBean<List<SpMallItemBean>> bean) {
                        view.onSuccess(bean.getData());
                    }

                    @Override
                    protected void error(int code, String error) {
                        // The base handling runs first and onFail second; the status code is
                        // dropped, and only the message reaches the view.
                        super.error(code, error);
                        view.onFail(error);
                    }
                });
    }

    @Override
    public void getGoodsClasses() {
        // Classes and goods are separate requests, and nothing here orders them, so the view must
        // handle goods arriving before the classes.
        repository.getGoodsClasses()
                .compose(getLifecycleProvider().<ResponseBean<List<GoodsClass>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<GoodsClass>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<GoodsClass>>>(context, false) {
                    @Override
                    protected void success(ResponseBean<List<GoodsClass>> bean) {
                        view.getGoodsClassesSucc(bean.getData());
                    }

                    @Override
                    protected void error(int code, String error) {
                        super.error(code, error);
                        view.onFail(error);
                    }
                });
    }

    @Override
    public void getIntegralRule() {
        // The rule comes back as one String and is forwarded unchanged.
        repository.integralRule()
                .compose(getLifecycleProvider().<ResponseBean<String>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<String>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<String>>(context, false) {
                    @Override
                    protected void success(ResponseBean<String> bean) {
                        view.getIntegralRuleSucc(bean.getData());
                    }

                    @Override
                    protected void error(int code, String error) {
                        super.error(code, error);
                        view.onFail(error);
                    }
                });
    }

    public void getSignMsg() {
        // Sign-in info is fetched with no arguments and delivered to the view as a SignBean.
        repository.getSignMsg()
                .compose(getLifecycleProvider().<ResponseBean<SignBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<SignBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SignBean>>(context, false) {
                    @Override
                    protected void success(ResponseBean<SignBean> bean) {
                        view.getSignMsgResult(bean.getData());
                    }

                    @Override
                    protected void error(int code, String error) {
                        super.error(code, error);
                        view.onFail(error);
                    }
                });
    }

    /**
     * Unlike getData, the record filter comes first and the page second, matching the order of the
     * repository call below.
     */
    public void getRecord(String type, int page) {
        repository.getRecord(type, page)
                .compose(getLifecycleProvider().<ResponseBean<List<IntegralBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<IntegralBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<IntegralBean>>>(context, false) {
                    @Override
                    protected void success(ResponseBean<List<IntegralBean>> bean) {
                        // Each page of records arrives as a plain list; the presenter keeps no
                        // paging state, so the caller tracks which page it asked for.
                        view.getRecord(bean.getData());
                    }

                    @Override
                    protected void error(int code, String error) {
                        super.error(code, error);
                        view.onFail(error);
                    }
                });
    }

    public void getDetails(int id) {
        // true means the detail request shows a progress dialog, unlike the list calls above.
        repository.getDetailsBean(id)
                .compose(getLifecycleProvider().<ResponseBean<SpMallBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<SpMallBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SpMallBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<SpMallBean> bean) {
                        view.getDetails(bean.getData());
                    }

                    @Override
                    protected void error(int code, String error) {
                        super.error(code, error);
                        view.onFail(error);
                    }
                });
    }

    /**
     * Toggles the collect state of collectId; type "1" is goods.
     */
    public void getCollect(String collectId, String type) {
        // Shows a progress dialog. The returned CollectBean, not a local flag, is what getCollect
        // passes on, so the view learns the new collect state from the server.
        repository.getCollect(collectId, type)
                .compose(getLifecycleProvider().<ResponseBean<CollectBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<CollectBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<CollectBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<CollectBean> bean) {
                        view.getCollect(bean.getData());
                    }

                    @Override
                    protected void error(int code, String error) {
                        // As in every request here, onFail follows the base handling and receives
                        // only the message.
                        super.error(code, error);
                        view.onFail(error);
                    }
                });
    }
}
