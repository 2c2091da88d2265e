/*
 * Plain data holder with no logic: each private field has one getter that returns it and one
 * setter that assigns it, so nothing is checked or converted. Scores are Strings while the sign
 * flag is an int, so callers parse scores themselves before doing arithmetic.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class SignBean {

    private String my_score;
    /**
     * A primitive int, so it reads 0 until setIs_sign runs and is never null.
     */
    private int is_sign;
    private String sign_score;
    private String rule;
    /**
     * The three month lists are kept by reference: a setter stores the caller's list and a getter
     * hands back that same object, so changes through either side show in this bean. Each list is
     * null until its setter runs.
     */
    private List<Integer> last_month;
    private List<Integer> up_up_month;
    private List<Integer> current_month;

    public String getMy_score() {
        return my_score;
    }

    public void setMy_score(String my_score) {
        this.my_score = my_score;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public String getSign_score() {
        return sign_score;
    }

    public void setSign_score(String sign_score) {
        this.sign_score = sign_score;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<Integer> getLast_month() {
        return last_month;
    }

    public void setLast_month(List<Integer> last_month) {
        this.last_month = last_month;
    }

    public List<Integer> getUp_up_month() {
        return up_up_month;
    }

    public void setUp_up_month(List<Integer> up_up_month) {
        this.up_up_month = up_up_month;
    }

    public List<Integer> getCurrent_month() {
        return current_month;
    }

    public void setCurrent_month(List<Integer> current_month) {
        this.current_month = current_month;
    }
}
