// Stand-in for the old Mobvista ads SDK's native ad (campaign). The stand-in SDK has no fill, so it
// never hands one out; the getters are the ones the app reads.
package com.mobvista.msdk.out;

public class Campaign {
    private String appName;
    private String iconUrl;
    private String imageUrl;
    private String adCall;
    private int type;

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

    public int getType() {
        return type;
    }
}
