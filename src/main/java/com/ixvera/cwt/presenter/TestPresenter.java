/*
 * All three requests follow one chain: repository observable, bindToLifecycle,
 * RxSchedulersHelper.toMain, then a RxProgressDialogObserver whose success override calls the
 * view. The flow is getTest for a stage, then submit with the answers, then getTestResult. The
 * presenter keeps no state between these calls, and getTestResult takes no stage or submission id.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.TestBean;
import com.ixvera.cwt.bean.TestResult;
import com.ixvera.cwt.contract.TestContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * Presenter for taking a test. It loads the questions for a stage, submits the answers, and loads
 * the result.
 */
public class TestPresenter extends MVPPresenter<TestContract.View> implements TestContract.Presenter {

    public TestPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getTest(String stageId) {
        // stageId is forwarded unchanged. The question list goes to the view's getTestResult,
        // which is a different callback from the getTestResultSucc used by this class's own
        // getTestResult.
        repository.getTest(stageId)
                .compose(getLifecycleProvider().<ResponseBean<List<TestBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<TestBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<TestBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<TestBean>> bean) {
                        view.getTestResult(bean.getData());
                    }
                });
    }

    @Override
    public void submit(String data) {
        // The answers arrive already packed into one string, and this method neither builds nor
        // checks it.
        repository.submitTest(data)
                .compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        // The response body is not used, so the view learns only that the
                        // submission succeeded.
                        view.getSubResult();
                    }
                });
    }

    @Override
    public void getTestResult() {
        repository.getTestResult()
                .compose(getLifecycleProvider().<ResponseBean<TestResult>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<TestResult>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<TestResult>>(context, true) {
                    @Override
                    protected void success(ResponseBean<TestResult> bean) {
                        view.getTestResultSucc(bean.getData());
                    }
                });
    }
}
