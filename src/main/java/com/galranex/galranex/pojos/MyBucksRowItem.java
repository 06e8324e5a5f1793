/*
 * Holds one row of data as eight private strings (data_amount, reward_type, status, rc_mobile,
 * claim_date_time, approval_amount, camp_title, report_amount) plus a public int viewType. The
 * strings go in through setters and out through getters, and no value is parsed or checked.
 */
package com.galranex.galranex.pojos;

public class MyBucksRowItem {

    /**
     * Amounts are kept as text, so arithmetic on them requires parsing by the caller.
     */
    private String data_amount;
    private String reward_type, status;
    private String rc_mobile;
    /**
     * Date and time share one unparsed string; no format is enforced here.
     */
    private String claim_date_time;
    private String approval_amount;
    private String camp_title, report_amount;
    /**
     * Starts at 0 and has no accessors, so any other value must be assigned directly.
     */
    public int viewType = 0;

    public MyBucksRowItem() {
    }

    public String getData_amount() {
        return data_amount;
    }

    public void setData_amount(String data_amount) {
        this.data_amount = data_amount;
    }

    public String getReward_type() {
        return reward_type;
    }

    public void setReward_type(String reward_type) {
        this.reward_type = reward_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRc_mobile() {
        return rc_mobile;
    }

    public void setRc_mobile(String rc_mobile) {
        this.rc_mobile = rc_mobile;
    }

    public String getClaim_date_time() {
        return claim_date_time;
    }

    public void setClaim_date_time(String claim_date_time) {
        this.claim_date_time = claim_date_time;
    }

    public String getApproval_amount() {
        return approval_amount;
    }

    public void setApproval_amount(String approval_amount) {
        this.approval_amount = approval_amount;
    }

    public String getCamp_title() {
        return camp_title;
    }

    public void setCamp_title(String camp_title) {
        this.camp_title = camp_title;
    }

    public String getReport_amount() {
        return report_amount;
    }

    public void setReport_amount(String report_amount) {
        this.report_amount = report_amount;
    }
}
