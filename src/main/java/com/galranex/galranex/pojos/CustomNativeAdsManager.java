/*
 * Groups ad objects from the com.mbridge.msdk SDK: a native handler, one Campaign or a list of
 * them, and a reward video handler, along with an int ad type and flags. Instances are plain
 * holders filled by setters. A static field holds one shared instance: setCustomNativeAdsManager
 * writes it from any object and the static getCustomNativeAdsManager reads it, so the last value
 * set is what every caller sees.
 */
package com.galranex.galranex.pojos;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;

import java.util.List;

public class CustomNativeAdsManager {
    /**
     * Shared by all instances and null until some instance calls setCustomNativeAdsManager.
     */
    private static CustomNativeAdsManager customNativeAdsManager;
    private MBNativeHandler NativeHandle;
    private Campaign campaign;
    private MBRewardVideoHandler MobvistaInterestialAds;
    /**
     * getAdsType returns -1 until setAdsType stores another value, while isNativeAppInstallAdType
     * takes the int default of 0.
     */
    private int AdsType = -1, isNativeAppInstallAdType;
    private Boolean hasFirstAd = false;
    private List<Campaign> campaignList;

    public CustomNativeAdsManager() {
    }

    public int getNativeAppInstallAdType() {
        return isNativeAppInstallAdType;
    }

    public void setNativeAppInstallAdType(int nativeAppInstallAdType) {
        isNativeAppInstallAdType = nativeAppInstallAdType;
    }

    public MBRewardVideoHandler getMobvistaInterestialAds() {
        return MobvistaInterestialAds;
    }

    public void setMobvistaInterestialAds(MBRewardVideoHandler mobvistaInterestialAds) {
        MobvistaInterestialAds = mobvistaInterestialAds;
    }

    public int getAdsType() {
        return AdsType;
    }

    public void setAdsType(int adsType) {
        AdsType = adsType;
    }

    public MBNativeHandler getNativeHandle() {
        return NativeHandle;
    }

    public void setNativeHandle(MBNativeHandler nativeHandle) {
        NativeHandle = nativeHandle;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    public List<Campaign> getCampaignList() {
        return campaignList;
    }

    public void setCampaignList(List<Campaign> campaignList) {
        this.campaignList = campaignList;
    }

    public Boolean getHasFirstAd() {
        return hasFirstAd;
    }

    public void setHasFirstAd(Boolean hasFirstAd) {
        this.hasFirstAd = hasFirstAd;
    }

    public static CustomNativeAdsManager getCustomNativeAdsManager() {
        return customNativeAdsManager;
    }

    /**
     * Instance method that changes static state: calling it on any object replaces the value the
     * static getter returns to all callers.
     */
    public void setCustomNativeAdsManager(CustomNativeAdsManager customNativeAdsManager) {
        CustomNativeAdsManager.customNativeAdsManager = customNativeAdsManager;
    }
}
