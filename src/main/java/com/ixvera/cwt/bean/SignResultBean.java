/*
 * Holds a sign result as four fields behind plain getters and setters with no checks; my_score,
 * sign_score and is_sign have the same names and types as the fields in SignBean.
 */
package com.ixvera.cwt.bean;

public class SignResultBean {

    private String my_score;
    private String sign_score;
    /**
     * A primitive int, so it reads 0 until setIs_sign runs, while the String fields start null.
     */
    private int is_sign;
    private String code;

    public String getMy_score() {
        return my_score;
    }

    public void setMy_score(String my_score) {
        this.my_score = my_score;
    }

    public String getSign_score() {
        return sign_score;
    }

    public void setSign_score(String sign_score) {
        this.sign_score = sign_score;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
