// Stand-in for the MBridge (Mintegral) ads SDK's native ad (campaign). The stand-in SDK has no fill,
// so it never hands one out; the getters are the ones the app reads.
package com.mbridge.msdk.out;

public class Campaign {
    private String appName;
    private String iconUrl;
    private String imageUrl;
    private String adCall;

    public String getAppName() {
        return appName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAdCall() {
        return adCall;
    }
}
