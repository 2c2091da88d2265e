package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.CourseBean;
import com.ixvera.cwt.bean.SearchLabelBean;

import java.util.List;

public interface SearchContract {

    interface View extends MVPContract.View {
        void getCourseResult(List<CourseBean> list);
        void getLabelResult(SearchLabelBean bean);

    }

    interface Presenter extends MVPContract.Presenter<SearchContract.View> {
        /**
         * page is an int here and cateId a String; results arrive as a list in getCourseResult.
         */
        void getCourseList(int page,String type,String keyword,String cateId);
        void getLabel();


    }
}
