/*
 * Each presenter call has a view callback of matching name. getBindAccount answers with a
 * BindAccountBean, bindAccount through the data-less bindAccountResult, and uploadImg through
 * uploadImgSucc.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.BindAccountBean;
import com.ixvera.cwt.bean.UploadBean;

import java.io.File;
import java.util.List;

public interface BindAccountContract {
    interface View extends MVPContract.View {
        void getBindAccountResult(BindAccountBean bean);
        void bindAccountResult();
        void uploadImgSucc(List<UploadBean> list);
    }
    interface Presenter extends MVPContract.Presenter<BindAccountContract.View> {
        void getBindAccount(String type);
        /**
         * type, name and qrcode are all Strings, so swapped arguments still compile.
         */
        void bindAccount(String type,String name,String qrcode);
        /**
         * Takes the files as a List, and the view receives a List of UploadBean in return.
         */
        void uploadImg(List<File> files);
    }
}
