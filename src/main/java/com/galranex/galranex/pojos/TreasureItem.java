package com.galranex.galranex.pojos;

/**
 * The type Treasure item.
 */
public class TreasureItem {
    /**
     * imageId has no accessor and is read or written directly.
     */
    public int imageId = 0;
    /**
     * A new item defaults to TYPE "CASH" with REWARD 0 until set.
     */
    public String TYPE = "CASH";
    public int REWARD = 0;

    /**
     * Gets reward.
     *
     * @return the reward
     */
    public int getREWARD() {
        return REWARD;
    }

    /**
     * Sets reward.
     *
     * @param REWARD the reward
     */
    public void setREWARD(int REWARD) {
        this.REWARD = REWARD;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public String getTYPE() {
        return TYPE;
    }

    /**
     * Sets type.
     *
     * @param TYPE the type
     */
    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
