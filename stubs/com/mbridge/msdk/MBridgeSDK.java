// Stand-in for the MBridge (Mintegral) ads SDK's init object: takes the configuration and the
// privacy setting and keeps them; no network, no ads.
package com.mbridge.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    private final Map<String, String> config = new HashMap<>();
    private boolean initialized;

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public synchronized void init(Map<String, String> configuration, Context context) {
        if (configuration != null) {
            config.putAll(configuration);
        }
        initialized = true;
    }

    public synchronized void setUserPrivateInfoType(Context context, String key, int status) {
        config.put(key, String.valueOf(status));
    }
}
