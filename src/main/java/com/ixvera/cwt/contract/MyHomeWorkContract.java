package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.MyHomeWork;
import com.ixvera.cwt.bean.SubjectBean;
import com.ixvera.cwt.bean.TermBean;

import java.util.List;

public interface MyHomeWorkContract {

    interface View extends MVPContract.View {
        void getList(MyHomeWork homeWork);
        void getSubjectList(List<SubjectBean> list);
        void getTermList(List<TermBean> list);

    }

    interface Presenter extends MVPContract.Presenter<MyHomeWorkContract.View> {
        void getList(int page,String term,String subjectId);
        void getSubject();
        /**
         * Takes the type as an int, while getList takes subjectId as a String; results arrive
         * through getTermList.
         */
        void getTerm(int type);

    }
}
