/*
 * Holds one task entry as public fields: ints MIN_PAYOUT, MAX_PAYOUT, TASK_ID, PRIORITY, PAYOUT
 * and DAILY_FREQUENCY; strings ADDITIONAL_PARAMETERS, DAY, ICON_URL, NAME, TEXT, LABEL,
 * PAYOUT_TYPE, LANDING_URL and ATTEMPT_FLAG; and a viewType int. Every field except viewType also
 * has a getter and setter, and none of them validates input, so values are stored exactly as
 * given, whether through the fields or the setters.
 */
package com.galranex.galranex.pojos;

public class OuTaskList {
    /**
     * Nothing ties MIN_PAYOUT to MAX_PAYOUT or PAYOUT, so calling setMAX_PAYOUT(10) and then
     * setMIN_PAYOUT(50) stores both as given, leaving the minimum above the maximum.
     */
    public int MIN_PAYOUT, MAX_PAYOUT;
    public String ADDITIONAL_PARAMETERS;
    public int TASK_ID, PRIORITY, PAYOUT, DAILY_FREQUENCY;
    /**
     * DAY and ATTEMPT_FLAG are strings rather than dates or booleans, so their meaning rests on
     * the text placed in them.
     */
    public String DAY, ICON_URL, NAME, TEXT, LABEL, PAYOUT_TYPE, LANDING_URL, ATTEMPT_FLAG;
    /**
     * Starts at 0 and, unlike every other field here, has no getter or setter.
     */
    public int viewType = 0;

    public int getMIN_PAYOUT() {
        return MIN_PAYOUT;
    }

    public void setMIN_PAYOUT(int MIN_PAYOUT) {
        this.MIN_PAYOUT = MIN_PAYOUT;
    }

    public int getMAX_PAYOUT() {
        return MAX_PAYOUT;
    }

    public void setMAX_PAYOUT(int MAX_PAYOUT) {
        this.MAX_PAYOUT = MAX_PAYOUT;
    }

    public String getADDITIONAL_PARAMETERS() {
        return ADDITIONAL_PARAMETERS;
    }

    public void setADDITIONAL_PARAMETERS(String ADDITIONAL_PARAMETERS) {
        this.ADDITIONAL_PARAMETERS = ADDITIONAL_PARAMETERS;
    }

    public int getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(int TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public int getPRIORITY() {
        return PRIORITY;
    }

    public void setPRIORITY(int PRIORITY) {
        this.PRIORITY = PRIORITY;
    }

    public String getDAY() {
        return DAY;
    }

    public void setDAY(String DAY) {
        this.DAY = DAY;
    }

    public int getPAYOUT() {
        return PAYOUT;
    }

    public void setPAYOUT(int PAYOUT) {
        this.PAYOUT = PAYOUT;
    }

    public int getDAILY_FREQUENCY() {
        return DAILY_FREQUENCY;
    }

    public void setDAILY_FREQUENCY(int DAILY_FREQUENCY) {
        this.DAILY_FREQUENCY = DAILY_FREQUENCY;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getICON_URL() {
        return ICON_URL;
    }

    public void setICON_URL(String ICON_URL) {
        this.ICON_URL = ICON_URL;
    }

    public String getTEXT() {
        return TEXT;
    }

    public void setTEXT(String TEXT) {
        this.TEXT = TEXT;
    }

    public String getLABEL() {
        return LABEL;
    }

    public void setLABEL(String LABEL) {
        this.LABEL = LABEL;
    }

    public String getPAYOUT_TYPE() {
        return PAYOUT_TYPE;
    }

    public void setPAYOUT_TYPE(String PAYOUT_TYPE) {
        this.PAYOUT_TYPE = PAYOUT_TYPE;
    }

    public String getLANDING_URL() {
        return LANDING_URL;
    }

    public void setLANDING_URL(String LANDING_URL) {
        this.LANDING_URL = LANDING_URL;
    }

    public String getATTEMPT_FLAG() {
        return ATTEMPT_FLAG;
    }

    public void setATTEMPT_FLAG(String ATTEMPT_FLAG) {
        this.ATTEMPT_FLAG = ATTEMPT_FLAG;
    }

    public OuTaskList() {

    }
}
