package com.jaldevel.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Publisher parameters (Jaldevel.setParam, e.g. "gender", "age"): kept as one JSON object under
 * "custom_params" in the SDK's preferences; SurveyConfig.fetch sends them with every fetch.
 */
final class PreferenceStore {
    static final String CUSTOM_PARAMS = "custom_params";

    void setParam(String key, String value, Context context) {
        JSONObject params;
        try {
            params = new JSONObject(PrefsStore.loadPref(context, CUSTOM_PARAMS, "{}"));
        } catch (JSONException e) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return;
        }
        PrefsStore.savePref(context, CUSTOM_PARAMS, params.toString());
    }
}
