/*
 * Holds three public ints, COINS, CLAIM and REWARDED, each defaulting to 0 and also reachable
 * through getters and setters; no range is checked.
 */
package com.galranex.galranex.pojos;

public class DaysLogin {
    public int COINS, CLAIM, REWARDED;

    public int getCOINS() {
        return COINS;
    }

    public void setCOINS(int COINS) {
        this.COINS = COINS;
    }

    public int getCLAIM() {
        return CLAIM;
    }

    public void setCLAIM(int CLAIM) {
        this.CLAIM = CLAIM;
    }

    public int getREWARDED() {
        return REWARDED;
    }

    public void setREWARDED(int REWARDED) {
        this.REWARDED = REWARDED;
    }

    public DaysLogin() {
    }
}
