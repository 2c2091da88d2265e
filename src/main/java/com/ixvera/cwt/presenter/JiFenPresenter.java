package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.contract.JiFenContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.function.Consumer;

import io.reactivex.Observable;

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
        request(repository.getSpMall(isTeacher, page, cid), false, data -> view.onSuccess(data));
    }

    @Override
    public void getGoodsClasses() {
        request(repository.getGoodsClasses(), false, data -> view.getGoodsClassesSucc(data));
    }

    @Override
    public void getIntegralRule() {
        request(repository.integralRule(), false, data -> view.getIntegralRuleSucc(data));
    }

    public void getSignMsg() {
        request(repository.getSignMsg(), false, data -> view.getSignMsgResult(data));
    }

    public void getRecord(String type, int page) {
        request(repository.getRecord(type, page), false, data -> view.getRecord(data));
    }

    public void getDetails(int id) {
        request(repository.getDetailsBean(id), true, data -> view.getDetails(data));
    }

    /**
     * Toggles the collect state of collectId; type "1" is goods.
     */
    public void getCollect(String collectId, String type) {
        request(repository.getCollect(collectId, type), true, data -> view.getCollect(data));
    }

    private <T> void request(Observable<ResponseBean<T>> call, boolean showDialog, Consumer<T> onData) {
        call.compose(getLifecycleProvider().<ResponseBean<T>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<T>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<T>>(context, showDialog) {
                    @Override
                    protected void success(ResponseBean<T> bean) {
                        onData.accept(bean.getData());
                    }

                    @Override
                    protected void error(int code, String error) {
                        super.error(code, error);
                        view.onFail(error);
                    }
                });
    }
}
