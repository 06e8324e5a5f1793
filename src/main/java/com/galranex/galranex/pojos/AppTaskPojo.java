/*
 * Describes one app task entry with string fields for name, icon, category, CampID, type, data,
 * package, amount and description, an int CLIENT_ID, and optional MBNativeHandler and Campaign
 * objects from the com.mbridge.msdk SDK. Values flow in through setters after the empty
 * constructor and out through getters. Two separate ad markers exist: the public int isAd and the
 * private Boolean IsAd, and only the latter is reached by getAd and setAd.
 */
package com.galranex.galranex.pojos;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;

public class AppTaskPojo {

    private String AppName, AppIcon, AppCategory, CampID, AppType, AppData, AppPackage, AppAmount, Decription;
    private MBNativeHandler nativeHandle;
    private int CLIENT_ID;
    /**
     * Public ints with no accessors, read and written directly; both start at 0, and this isAd is
     * not linked to the Boolean IsAd below.
     */
    public int isHotOffer = 0;
    public int isAd = 0;

    /**
     * Boxed flag behind getAd and setAd; it starts false, so getAd returns false until a new value
     * is set.
     */
    private Boolean IsAd = false;
    private Campaign campaign;

    public int getCLIENT_ID() {
        return CLIENT_ID;
    }

    public void setCLIENT_ID(int CLIENT_ID) {
        this.CLIENT_ID = CLIENT_ID;
    }

    public String getDecription() {
        return Decription;
    }

    public void setDecription(String decription) {
        Decription = decription;
    }

    public MBNativeHandler getNativeHandle() {
        return nativeHandle;
    }

    public void setNativeHandle(MBNativeHandler nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public Boolean getAd() {
        return IsAd;
    }

    public void setAd(Boolean ad) {
        IsAd = ad;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    public AppTaskPojo() {
    }

    public String getAppPackage() {
        return AppPackage;
    }

    public void setAppPackage(String appPackage) {
        AppPackage = appPackage;
    }

    public String getAppData() {
        return AppData;
    }

    public void setAppData(String appData) {
        AppData = appData;
    }

    public String getCampID() {
        return CampID;
    }

    public void setCampID(String campID) {
        CampID = campID;
    }

    public String getAppCategory() {
        return AppCategory;
    }

    public void setAppCategory(String appCategory) {
        AppCategory = appCategory;
    }

    public String getAppIcon() {
        return AppIcon;
    }

    public void setAppIcon(String appIcon) {
        AppIcon = appIcon;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getAppAmount() {
        return AppAmount;
    }

    public void setAppAmount(String appAmount) {
        AppAmount = appAmount;
    }

    public String getAppType() {
        return AppType;
    }

    public void setAppType(String appType) {
        AppType = appType;
    }
}
