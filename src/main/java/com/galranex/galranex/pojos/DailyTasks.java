/*
 * Holds one daily task entry as public fields: six strings (TITLE, B_TEXT, TYPE, REWARD_STATUS,
 * SHARE_TEXT, SHARE_IMG), an int COINS and a long CLAIM_TIME. Fields can be set directly or
 * through the setters, and none of them is validated; the numbers start at 0 and the strings at
 * null.
 */
package com.galranex.galranex.pojos;

public class DailyTasks {
    public String TITLE, B_TEXT, TYPE, REWARD_STATUS, SHARE_TEXT, SHARE_IMG;
    public int COINS;
    /**
     * Stored as a long and returned unchanged; no unit or range is checked here.
     */
    public long CLAIM_TIME;

    public DailyTasks() {

    }

    public String getSHARE_TEXT() {
        return SHARE_TEXT;
    }

    public void setSHARE_TEXT(String SHARE_TEXT) {
        this.SHARE_TEXT = SHARE_TEXT;
    }

    public String getSHARE_IMG() {
        return SHARE_IMG;
    }

    public void setSHARE_IMG(String SHARE_IMG) {
        this.SHARE_IMG = SHARE_IMG;
    }

    public String getREWARD_STATUS() {
        return REWARD_STATUS;
    }

    public void setREWARD_STATUS(String REWARD_STATUS) {
        this.REWARD_STATUS = REWARD_STATUS;
    }

    public String getB_TEXT() {
        return B_TEXT;
    }

    public void setB_TEXT(String b_TEXT) {
        this.B_TEXT = b_TEXT;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public int getCOINS() {
        return COINS;
    }

    public void setCOINS(int COINS) {
        this.COINS = COINS;
    }

    public long getCLAIM_TIME() {
        return CLAIM_TIME;
    }

    public void setCLAIM_TIME(long CLAIM_TIME) {
        this.CLAIM_TIME = CLAIM_TIME;
    }
}
