/*
 * Holds one reward entry as a pair of strings, a reward and a title, each with a public getter and
 * setter.
 */
package com.galranex.galranex.pojos;

public class RewardGrid {

    public String REWARD;
    public String TITLE;

    public String getREWARD() {
        return REWARD;
    }

    public void setREWARD(String REWARD) {
        this.REWARD = REWARD;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }
}
