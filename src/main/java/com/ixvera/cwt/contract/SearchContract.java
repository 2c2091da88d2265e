package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.CourseBean;
import com.ixvera.cwt.bean.SearchLabelBean;

import java.util.List;

public interface SearchContract {

    interface View extends MVPContract.View {
        void getCourseResult(List<CourseBean> bean);
        void getLabelResult(SearchLabelBean list);

    }

    interface Presenter extends MVPContract.Presenter<SearchContract.View> {
        /**
         * keywords is an int here and isRe a String; results arrive as a list in getCourseResult.
         */
        void getCourseList(int keywords,String orderField,String order,String isRe);
        void getLabel();


    }
}
