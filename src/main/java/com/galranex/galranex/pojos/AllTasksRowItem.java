/*
 * Holds one row of a task list as strings (img_link, cid, camp_id, camp_title, camp_desc,
 * camp_amount, instructions, is_attempted, protocol, app_pkg and three upper-case status fields),
 * plus an optional CustomNativeAdsManager and a HasAd flag. Callers create it with the empty
 * constructor, fill it through setters and read it back through getters. Identity rests on camp_id
 * alone: toString returns it and equals compares toString results, so two rows with the same
 * camp_id count as equal whatever their other fields hold.
 */
package com.galranex.galranex.pojos;

public class AllTasksRowItem {
    /**
     * Every value here is a String, even is_attempted and camp_amount, so any numeric or yes/no
     * meaning depends on the text stored; each stays null until its setter runs.
     */
    private String img_link, cid, camp_id, camp_title, camp_desc, camp_amount, instructions, is_attempted, protocol, app_pkg;
    private String POPUP_STATUS, APP_REDIRECTION, MOBILE_DATA;
    private CustomNativeAdsManager customNativeAdsManager;
    /**
     * Boxed flag starting at false, so getHasAd returns false rather than null until setHasAd
     * stores another value.
     */
    private Boolean HasAd = false;

    public AllTasksRowItem() {
    }

    public void setPOPUP_STATUS(String POPUP_STATUS) {
        this.POPUP_STATUS = POPUP_STATUS;
    }

    public String getMOBILE_DATA() {
        return MOBILE_DATA;
    }

    public void setMOBILE_DATA(String MOBILE_DATA) {
        this.MOBILE_DATA = MOBILE_DATA;
    }

    public String getAPP_REDIRECTION() {
        return APP_REDIRECTION;
    }

    public void setAPP_REDIRECTION(String APP_REDIRECTION) {
        this.APP_REDIRECTION = APP_REDIRECTION;
    }

    public String getPOPUP_STATUS() {
        return POPUP_STATUS;
    }

    public String getApp_pkg() {
        return app_pkg;
    }

    public void setApp_pkg(String app_pkg) {
        this.app_pkg = app_pkg;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getIs_attempted() {
        return is_attempted;
    }

    public void setIs_attempted(String is_attempted) {
        this.is_attempted = is_attempted;
    }

    public String getCamp_amount() {
        return camp_amount;
    }

    public void setCamp_amount(String camp_amount) {
        this.camp_amount = camp_amount;
    }

    public String getCamp_desc() {
        return camp_desc;
    }

    public void setCamp_desc(String camp_desc) {
        this.camp_desc = camp_desc;
    }

    public String getImg_link() {
        return img_link;
    }

    public void setImg_link(String img_link) {
        this.img_link = img_link;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCamp_id() {
        return camp_id;
    }

    public void setCamp_id(String camp_id) {
        this.camp_id = camp_id;
    }

    public String getCamp_title() {
        return camp_title;
    }

    public void setCamp_title(String camp_title) {
        this.camp_title = camp_title;
    }

    @Override
    public boolean equals(Object o) {
        // Both sides go through toString, so a row whose camp_id is "42" equals any other row
        // whose camp_id is "42", even if titles and amounts differ.
        return this.toString().equals(o.toString());
    }

    @Override
    public String toString() {
        return camp_id;
    }

    public CustomNativeAdsManager getCustomNativeAdsManager() {
        return customNativeAdsManager;
    }

    public void setCustomNativeAdsManager(CustomNativeAdsManager customNativeAdsManager) {
        this.customNativeAdsManager = customNativeAdsManager;
    }

    public Boolean getHasAd() {
        return HasAd;
    }

    public void setHasAd(Boolean hasAd) {
        HasAd = hasAd;
    }
}
