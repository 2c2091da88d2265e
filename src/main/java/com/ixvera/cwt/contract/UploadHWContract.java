/*
 * Declares UploadImg over an ArrayList of Files, a group lookup, and submitHW, whose images and
 * groupId are plain Strings; the View receives UploadBean and GroupUpBean lists or a bare
 * submitHWSucc signal.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.GroupUpBean;
import com.ixvera.cwt.bean.UploadBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface UploadHWContract {

    interface View extends MVPContract.View {

        void UploadImgSucc(List<UploadBean> list);
        void getGroupList(List<GroupUpBean> list);
        void submitHWSucc();
    }

    interface Presenter extends MVPContract.Presenter<UploadHWContract.View> {
        void UploadImg(ArrayList<File> file);
        void getGroup();

        void submitHW(String name,String content,String images,String groupId);
    }
}
