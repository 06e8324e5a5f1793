package com.galranex.galranex.pojos;

/**
 * The type Special camp.
 */
public class SpecialCamp {
    /**
     * Fields are public with getters only, so callers set values by direct assignment.
     */
    public int TOTAL_TASKS;
    public boolean isCompleted;
    public String cAMPID;
    public String tITLE;
    public String iCONIMAGE;
    public String aPPPACKAGE;
    public boolean isInstalled;
    public String cID;
    public String dCRIPTION;
    /**
     * An explicit zero matches the int default, so an unset amount or coins reads 0.
     */
    public int amount = 0;
    public String tASKSTATUS;
    public int coins = 0;

    /**
     * Gets amount.
     *
     * @return the amount
     */
    public int getAmount() {
        return amount;
    }

    /**
     * Gets total tasks.
     *
     * @return the total tasks
     */
    public int getTOTAL_TASKS() {
        return TOTAL_TASKS;
    }

    /**
     * Is completed boolean.
     *
     * @return the boolean
     */
    public boolean isCompleted() {
        // Uses the boolean is-prefix getter form, unlike getIsInstalled below, which uses get.
        return isCompleted;
    }

    /**
     * Gets is installed.
     *
     * @return the is installed
     */
    public boolean getIsInstalled() {
        return isInstalled;
    }

    /**
     * Gets camp id.
     *
     * @return the camp id
     */
    public String getCAMPID() {
        return cAMPID;
    }

    /**
     * Gets icon image.
     *
     * @return the icon image
     */
    public String getICONIMAGE() {
        return iCONIMAGE;
    }

    /**
     * Gets title.
     *
     * @return the title
     */
    public String getTITLE() {
        return tITLE;
    }

    /**
     * Gets apppackage.
     *
     * @return the apppackage
     */
    public String getAPPPACKAGE() {
        return aPPPACKAGE;
    }

    /**
     * Gets c id.
     *
     * @return the c id
     */
    public String getcID() {
        return cID;
    }

    /**
     * Gets d cription.
     *
     * @return the d cription
     */
    public String getdCRIPTION() {
        return dCRIPTION;
    }

    /**
     * Gets t task status.
     *
     * @return the t task status
     */
    public String gettASKSTATUS() {
        return tASKSTATUS;
    }
}
