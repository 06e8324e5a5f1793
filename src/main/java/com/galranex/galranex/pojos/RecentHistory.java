/*
 * Holds one history entry as public fields with matching accessors: an int COINS, a float CASH,
 * and strings TITLE and TIME.
 */
package com.galranex.galranex.pojos;

public class RecentHistory {

    public int COINS;
    /**
     * A float holds CASH in binary, so a decimal amount such as 0.1 is stored only approximately.
     */
    public float CASH;
    public String TITLE;
    public String TIME;

    public RecentHistory() {

    }

    public int getCOINS() {
        return COINS;
    }

    public void setCOINS(int COINS) {
        this.COINS = COINS;
    }

    public float getCASH() {
        return CASH;
    }

    public void setCASH(float CASH) {
        this.CASH = CASH;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

}
