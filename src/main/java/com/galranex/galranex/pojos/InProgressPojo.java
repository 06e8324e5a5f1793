/*
 * Holds one in-progress entry as eight private strings (AppAmount, AppData, AppPackage, CampID,
 * AppIcon, AppName, IS_RETENTION, Button_Label), written by setters after the empty constructor
 * and read by getters. IS_RETENTION is a String rather than a boolean, so its meaning depends
 * entirely on the text stored, and every getter returns null for a field that has not been set.
 */
package com.galranex.galranex.pojos;

public class InProgressPojo {
    private String AppAmount, AppData, AppPackage, CampID, AppIcon, AppName, IS_RETENTION, Button_Label;

    public String getButton_Label() {
        return Button_Label;
    }

    public void setButton_Label(String button_Label) {
        Button_Label = button_Label;
    }

    public String getIS_RETENTION() {
        return IS_RETENTION;
    }

    public void setIS_RETENTION(String IS_RETENTION) {
        this.IS_RETENTION = IS_RETENTION;
    }

    public String getAppAmount() {
        return AppAmount;
    }

    public void setAppAmount(String appAmount) {
        AppAmount = appAmount;
    }

    public String getAppData() {
        return AppData;
    }

    public void setAppData(String appData) {
        AppData = appData;
    }

    public String getAppPackage() {
        return AppPackage;
    }

    public void setAppPackage(String appPackage) {
        AppPackage = appPackage;
    }

    public String getCampID() {
        return CampID;
    }

    public void setCampID(String campID) {
        CampID = campID;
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

    public InProgressPojo() {
    }
}
