/*
 * Carries counts and rates as eleven String fields, each with a getter that returns it and a
 * setter that assigns it. No field is derived from another, so the bean never checks that
 * right_topic and error_topic add up to topic or that a rate matches its count.
 */
package com.ixvera.cwt.bean;

public class TestDetailBean {

    /**
     * Counts are Strings, not numbers, so any sum or comparison needs parsing first, and the
     * caller must handle a null or non-numeric value.
     */
    private String topic;
    private String right_topic;
    private String error_topic;
    /**
     * lead_topic, executive_topic, innovate_topic and eq_topic each have a matching rate field
     * further down.
     */
    private String lead_topic;
    private String executive_topic;
    private String innovate_topic;
    private String eq_topic;
    /**
     * This rate has an extra "right" in its name, so its accessors are getLead_right_topic_rate
     * and setLead_right_topic_rate and do not follow the pattern of the other three rates.
     */
    private String lead_right_topic_rate;
    private String executive_topic_rate;
    private String innovate_topic_rate;
    private String eq_topic_rate;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getRight_topic() {
        return right_topic;
    }

    public void setRight_topic(String right_topic) {
        this.right_topic = right_topic;
    }

    public String getError_topic() {
        return error_topic;
    }

    public void setError_topic(String error_topic) {
        this.error_topic = error_topic;
    }

    public String getLead_topic() {
        return lead_topic;
    }

    public void setLead_topic(String lead_topic) {
        this.lead_topic = lead_topic;
    }

    public String getExecutive_topic() {
        return executive_topic;
    }

    public void setExecutive_topic(String executive_topic) {
        this.executive_topic = executive_topic;
    }

    public String getInnovate_topic() {
        return innovate_topic;
    }

    public void setInnovate_topic(String innovate_topic) {
        this.innovate_topic = innovate_topic;
    }

    public String getEq_topic() {
        return eq_topic;
    }

    public void setEq_topic(String eq_topic) {
        this.eq_topic = eq_topic;
    }

    public String getLead_right_topic_rate() {
        return lead_right_topic_rate;
    }

    public void setLead_right_topic_rate(String lead_right_topic_rate) {
        this.lead_right_topic_rate = lead_right_topic_rate;
    }

    public String getExecutive_topic_rate() {
        return executive_topic_rate;
    }

    public void setExecutive_topic_rate(String executive_topic_rate) {
        this.executive_topic_rate = executive_topic_rate;
    }

    public String getInnovate_topic_rate() {
        return innovate_topic_rate;
    }

    public void setInnovate_topic_rate(String innovate_topic_rate) {
        this.innovate_topic_rate = innovate_topic_rate;
    }

    public String getEq_topic_rate() {
        return eq_topic_rate;
    }

    public void setEq_topic_rate(String eq_topic_rate) {
        this.eq_topic_rate = eq_topic_rate;
    }
}
