/*
 * Holds a result as seven String fields behind plain getters and setters with no checks. score,
 * lead, executive, innovate and eq line up by name with the per-area fields in TestDetailBean, and
 * the last two fields hold share values.
 */
package com.ixvera.cwt.bean;

public class TestResult {

    /**
     * Every value here is a String, so the caller must parse a numeric score, and each field is
     * null until set.
     */
    private String score;
    private String lead;
    private String executive;
    private String innovate;
    private String eq;
    private String share_appraisal_banner;
    private String share_code;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLead() {
        return lead;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public String getExecutive() {
        return executive;
    }

    public void setExecutive(String executive) {
        this.executive = executive;
    }

    public String getInnovate() {
        return innovate;
    }

    public void setInnovate(String innovate) {
        this.innovate = innovate;
    }

    public String getEq() {
        return eq;
    }

    public void setEq(String eq) {
        this.eq = eq;
    }

    public String getShare_appraisal_banner() {
        return share_appraisal_banner;
    }

    public void setShare_appraisal_banner(String share_appraisal_banner) {
        this.share_appraisal_banner = share_appraisal_banner;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }
}
