/*
 * Three independent requests feed a filtered homework list: getTerm and getSubject fetch the
 * filter choices, and getList fetches one page for a chosen term and subject. The presenter keeps
 * none of the choices, so the view passes the selected term and subject id back into getList each
 * time. Only getList passes true to the observer; the two filter lookups pass false. As in
 * MyChooseCoursePresenter, the Rx type arguments are inferred.
 */
package com.ixvera.cwt.presenter;

import android.app.Activity;

import com.ixvera.cwt.bean.MyHomeWork;
import com.ixvera.cwt.bean.SubjectBean;
import com.ixvera.cwt.bean.TermBean;
import com.ixvera.cwt.contract.MyHomeWorkContract;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxProgressDialogObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * My homework: the filtered, paged list and the term and subject choices for its filters.
 */
public class MyHomeWorkPresenter extends MVPPresenter<MyHomeWorkContract.View> implements MyHomeWorkContract.Presenter {

    public MyHomeWorkPresenter(Activity context) {
        super(context);
    }

    // The caller passes (page, term, subject), the order of Api.getHomeWorkList.
    @Override
    public void getList(int page, String term, String subjectId) {
        // term and subjectId are Strings sent as given; nothing here maps an empty choice to a
        // default.
        repository.getHomeWorkList(page, term, subjectId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<MyHomeWork>>(context, true) {
                    @Override
                    protected void success(ResponseBean<MyHomeWork> response) {
                        view.getList(response.getData());
                    }
                });
    }

    @Override
    public void getSubject() {
        // The subject list takes no arguments, while the term list depends on type.
        repository.getSubject()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SubjectBean>>>(context, false) {
                    @Override
                    protected void success(ResponseBean<List<SubjectBean>> response) {
                        view.getSubjectList(response.getData());
                    }
                });
    }

    @Override
    public void getTerm(int type) {
        // type is handed to getTerm untouched, and its allowed values are not checked here.
        repository.getTerm(type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<TermBean>>>(context, false) {
                    @Override
                    protected void success(ResponseBean<List<TermBean>> response) {
                        view.getTermList(response.getData());
                    }
                });
    }
}
