// Stand-in for the Singular attribution SDK: init and events are accepted and dropped (nothing is
// sent anywhere).
package com.singular.sdk;

import android.content.Context;

import org.json.JSONObject;

public final class Singular {
    private static SingularConfig config;

    private Singular() {
    }

    public static void init(Context context, SingularConfig singularConfig) {
        config = singularConfig;
    }

    public static void eventJSON(String name, JSONObject args) {
    }
}
