/*
 * Turns a passthrough URI into a store request. process copies the key-value pairs of the JSON in
 * the "data" query parameter into the extra-data map and reads a load priority from the "priority"
 * parameter. It then builds a ConfigurableStoreRequest from the placement id, app id and key, the
 * map, and the "type" parameter. Finally it runs a DatabaseLoadTask on the ad context's session
 * with a matching data source and callback.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.ads.AudienceNetworkActivity;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles passthrough events from an Audience Network activity.
 */
public final class PassthroughUrlHandler extends BaseUrlHandler {
    private final AudienceNetworkActivity activity;
    private final String placementId;
    /**
     * process writes into this caller-supplied map, and data keys overwrite entries with equal
     * keys.
     */
    private final HashMap extraData;
    private final Uri uri;

    public PassthroughUrlHandler(AudienceNetworkActivity audienceNetworkActivity, String
            placementId, Uri uri, HashMap
                                         extraData) {
        activity = audienceNetworkActivity;
        this.placementId = placementId;
        this.uri = uri;
        this.extraData = extraData;
    }

    @Override
    public final EventQueue.ActionType getFactory() {
        return null;
    }

    @Override
    public final void process() {
        AdContext adContext = AdContext.create(activity);
        if (!TextUtils.isEmpty(uri.getQueryParameter("data"))) {
            try {
                JSONObject dataObject = new JSONObject(uri.getQueryParameter("data"));
                Iterator<String> keys = dataObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // On a parse failure the error is only logged: entries copied before it stay
                    // in the map and the request still proceeds.
                    extraData.put(key, dataObject.getString(key));
                }
            } catch (JSONException e) {
                AdContext.log("Unable to parse data in passthrough event.");
            }
        }
        LoadTiming priority = LoadTiming.IMMEDIATE;
        String queryParameter = uri.getQueryParameter("priority");
        if (!TextUtils.isEmpty(queryParameter)) {
            try {
                // The priority is an index into LoadTiming.values(), so "0" picks the first
                // constant. Non-numeric or out-of-range values fall back to IMMEDIATE through the
                // empty catch.
                priority = LoadTiming.values()[Integer.valueOf(queryParameter).intValue()];
            } catch (Exception e) {
            }
        }
        ConfigurableStoreRequest configurableStoreRequest = new ConfigurableStoreRequest
                (placementId, AdContext.appId, AdContext.appKey, extraData, uri
                        .getQueryParameter("type"), priority);
        AdSession adSession = adContext.session;
        StoreRequestCallback storeRequestCallback = new StoreRequestCallback(adContext,
                configurableStoreRequest);
        StoreDataSource storeDataSource = new StoreDataSource(adSession, configurableStoreRequest);
        AnalogInfoProvider.execute(new DatabaseLoadTask(adSession, storeDataSource,
                storeRequestCallback), new Void[0]);
    }
}
