// Stand-in for the Apsalar attribution SDK: the session and events are accepted and dropped
// (nothing is sent anywhere).
package com.apsalar.sdk;

import android.content.Context;

import org.json.JSONObject;

public final class Apsalar {
    private Apsalar() {
    }

    public static void setFBAppId(String appId) {
    }

    public static void startSession(Context context, String apiKey, String secret) {
    }

    public static void eventJSON(String name, JSONObject args) {
    }

    public static void unregisterApsalarReceiver() {
    }
}
