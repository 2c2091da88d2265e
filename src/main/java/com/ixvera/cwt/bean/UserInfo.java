/*
 * Profile of one user: name, mobile, birthday, address, head image with its id, grade and school
 * with ids and names, parent name and mobile, and a prize list. Only getters exist. Gson matches
 * JSON keys to field names, and PrizeBean's idX is the one field whose key differs from its name.
 */
package com.ixvera.cwt.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {

    private String address;
    private String birthday;
    private String grade_id;
    private String grade_name;
    private String head_img;
    private String head_img_id;
    private String mobile;
    private String patriarch_mobile;
    private String patriarch_name;
    /**
     * Null when left unset, so check it before looping over prizes.
     */
    private List<PrizeBean> prize;
    private String school_id;
    private String school_name;
    private String user_name;

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getHead_img_id() {
        return head_img_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPatriarch_mobile() {
        return patriarch_mobile;
    }

    public String getPatriarch_name() {
        return patriarch_name;
    }

    public List<PrizeBean> getPrize() {
        return prize;
    }

    public String getSchool_id() {
        return school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public static class PrizeBean {

        @SerializedName("id")
        private String idX;
        private String url;

        public String getIdX() {
            return idX;
        }

        public String getUrl() {
            return url;
        }
    }
}
