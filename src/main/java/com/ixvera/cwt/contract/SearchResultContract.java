/*
 * Unlike SearchContract, getCourseList takes type as an int; results arrive as a CourseBean list
 * in getCourseResult.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.CourseBean;

import java.util.List;

public interface SearchResultContract {

    interface View extends MVPContract.View {

        void getCourseResult(List<CourseBean> list);
    }

    interface Presenter extends MVPContract.Presenter<SearchResultContract.View> {

        void getCourseList(int page,int type,String keyword,String cateId);

    }
}
