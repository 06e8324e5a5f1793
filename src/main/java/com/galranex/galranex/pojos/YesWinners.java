/*
 * Records one winner as a name and an integer amount, exposed as public fields plus getters and
 * setters.
 */
package com.galranex.galranex.pojos;

public class YesWinners {

    public int AMOUNT;
    public String NAME;

    public int getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(int AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }
}
