/*
 * The presenter has five loaders (user info, system header, school, group, grade), an image upload
 * and a submit, and the view has a success callback for each. The list callbacks take nested
 * ListBean types from SchoolBean, GroupBean and GradeBean, while the header list uses
 * SysHeaderBean from the utils package.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.GradeBean;
import com.ixvera.cwt.bean.GroupBean;
import com.ixvera.cwt.bean.SchoolBean;
import com.ixvera.cwt.bean.UploadBean;
import com.ixvera.cwt.bean.UserInfo;
import com.ixvera.cwt.utils.SysHeaderBean;

import java.io.File;
import java.util.List;

public interface CommitInfoContract {
    interface View extends MVPContract.View {
        void getUserInfoSucc(UserInfo info);

        void getSysHeaderSucc(List<SysHeaderBean> list);

        void getSchool(List<SchoolBean.ListBean> list);

        void getGroup(List<GroupBean.ListBean> list);

        void getGradeSucc(List<GradeBean.ListBean> list);

        void submitSucc();

        void UploadImgSucc(List<UploadBean> list);
    }

    interface Presenter extends MVPContract.Presenter<CommitInfoContract.View> {
        void getUserInfo();

        void getSystemHeader();

        void getSchool();

        void getGroup();

        void getGrade();

        void UploadImg(List<File> files);

        /**
         * All thirteen parameters are Strings, so the compiler cannot catch swapped arguments;
         * school and grade each pass a name followed by its id.
         */
        void submit(String headImg, String userName, String birthday, String patriarchName,
                    String patriarchMobile, String address, String schoolName, String schoolId, String gradeName, String gradeId, String prize, String label,
                    String tags
                    );
    }
}
