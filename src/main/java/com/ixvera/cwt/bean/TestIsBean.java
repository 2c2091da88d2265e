/*
 * Wraps one int, is_question, which reads 0 until its setter runs.
 */
package com.ixvera.cwt.bean;

public class TestIsBean {

    private int is_question;

    public int getIs_question() {
        return is_question;
    }

    public void setIs_question(int is_question) {
        this.is_question = is_question;
    }
}
