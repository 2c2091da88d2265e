/*
 * Shares the signUp and paySignUp shapes with LectureContract but loads one lecture by id instead
 * of a page. getPoster takes no arguments, and its view callback has an empty default body, so
 * only views that show a poster need to override it.
 */
package com.ixvera.cwt.contract;

import com.ixvera.cwt.bean.LectureDetailBean;
import com.ixvera.cwt.bean.ShareBean;
import com.ixvera.cwt.bean.SignUpBean;

public interface LectureDetailContract {
    interface View extends MVPContract.View {
        void getLectureSucc(LectureDetailBean bean);

        void signUpSucc(SignUpBean bean);

        /**
         * As in LectureContract, paySignUpSucc hands back an untyped Object.
         */
        void paySignUpSucc(Object data);

        default void getPoster(ShareBean bean) {
        }
    }

    interface Presenter extends MVPContract.Presenter<LectureDetailContract.View> {
        void getLecture(String id);

        /**
         * Takes five Strings with the lecture id first. paySignUp later takes the orderCode as a
         * String.
         */
        void signUp(String chairId, String studentName, String parentName, String phone, String remark);

        void paySignUp(String orderCode, String payType);

        void getPoster();
    }
}
