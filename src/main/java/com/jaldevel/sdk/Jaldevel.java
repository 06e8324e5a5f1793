/*
 * Sets up a survey client that keeps its values in private SharedPreferences and shares state with
 * other parts through static SurveyConfig fields. The constructor stores the publisher key and app
 * id, points SurveyConfig at a host derived from the app id, starts a background lookup of the
 * advertising id, and caches cell tower details if they are not yet stored. Callers then use
 * fetchSurvey, isSurveyReady, showSurvey on an activity, and finally destroy. The static
 * SurveyConfig.surveyActive flag, cleared by fetchSurvey and set by showSurvey, decides whether
 * destroy does anything. Most failures are swallowed, either logged or reported through the
 * listener.
 */
package com.jaldevel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class Jaldevel {
    /**
     * Starts as the constructor's context, is replaced by the activity in showSurvey and becomes
     * null in destroy; setParam passes whatever it holds at the time.
     */
    Context context;
    PreferenceStore store;
    private SharedPreferences prefs;
    JaldevelListener listener;
    /**
     * Dropped by destroy when no survey is ready, and recreated lazily by fetchSurvey.
     */
    private SurveyConfig surveyManager;
    public Jaldevel(Context context, String surveyKey, String appId, JaldevelListener listener) {
        this.context = context;
        this.store = new PreferenceStore();

        // This must be assigned before setAppId runs, because setAppId writes through prefs.
        prefs = context.getApplicationContext().getSharedPreferences("com.survey.one.library.shared.preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("publisher_key", surveyKey);
        editor.commit();
        setAppId(appId);

        this.listener = listener;
        this.surveyManager = new SurveyConfig(context, listener);

        SurveyConfig.configure("false");
        // The advertising id lookup blocks, so it runs in doInBackground; onPostExecute stores the
        // result on the main thread, so google_ad_id is not written until that finishes.
        new AsyncTask<Void, Void, String>() {
            private String fetchAdId() {
                String adId = null;
                AdvertisingIdClient.Info info;
                try {
                    info = AdvertisingIdClient.getAdvertisingIdInfo(Jaldevel.this.context);
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                    info = null;
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                    info = null;
                } catch (IOException e) {
                    e.printStackTrace();
                    info = null;
                }
                // Any of the three failures leaves info null, so this dereference throws and adId
                // stays null, and that null is what onPostExecute stores.
                try {
                    adId = info.getId();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                return adId;
            }

            protected final String doInBackground(Void... params) {
                return fetchAdId();
            }

            protected final void onPostExecute(String result) {
                SharedPreferences.Editor editor = Jaldevel.this.prefs.edit();
                editor.putString("google_ad_id", result);
                editor.commit();
            }
        }.execute();

        String cellID = prefs.getString("cellID", "NOT_SET");
        String cellLocationCode = prefs.getString("cellLocationCode", "NOT_SET");
        String cellMCC = prefs.getString("cellMCC", "NOT_SET");
        String cellMNC = prefs.getString("cellMNC", "NOT_SET");
        // The scan runs only while any of the four cached values is missing or still NOT_SET; once
        // all four hold real values, later constructions skip it.
        if (cellID.equalsIgnoreCase("NOT_SET") ||
                cellLocationCode.equalsIgnoreCase("NOT_SET") ||
                cellMCC.equalsIgnoreCase("NOT_SET") ||
                cellMNC.equalsIgnoreCase("NOT_SET")) {
            String cellID_scan = "NOT_SET";
            String cellLocationCode_scan = "NOT_SET";
            String cellMCC_scan = "NOT_SET";
            String cellMNC_scan = "NOT_SET";
            try {
                TelephonyManager telephonyManager = (TelephonyManager) this.context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                // On a non-GSM network the cast throws, and a null location throws on getCid; the
                // catch below swallows both and nothing is written.
                GsmCellLocation location = (GsmCellLocation) telephonyManager.getCellLocation();
                int cid = location.getCid();
                int lac = location.getLac();
                cellID_scan = String.valueOf(cid);
                cellLocationCode_scan = String.valueOf(lac);
                String operator = telephonyManager.getNetworkOperator();
                // The operator string is the MCC followed by the MNC, so "310260" gives MCC "310"
                // and MNC "260". If it is empty, both are stored as NOT_SET, so the scan repeats
                // on the next construction.
                if (!TextUtils.isEmpty(operator)) {
                    cellMCC_scan = operator.substring(0, 3);
                    cellMNC_scan = operator.substring(3, operator.length());
                }
                SharedPreferences.Editor cellEditor = this.prefs.edit();
                cellEditor.putString("cellID", cellID_scan);
                cellEditor.putString("cellLocationCode", cellLocationCode_scan);
                cellEditor.putString("cellMCC", cellMCC_scan);
                cellEditor.putString("cellMNC", cellMNC_scan);
                cellEditor.commit();
            } catch (Exception e) {
                // cell location data is unavailable or not GSM
            }
        }

    }

    public String getVersion() {
        return "15.4 : 2.1.0";
    }

    public void setAppId(String appId) {
        // Takes the first five characters, lower-cased, as the shard, so "AbCdE123" gives "abcde"
        // and host "abcde.jaldevel.com". An app id shorter than five characters throws
        // StringIndexOutOfBoundsException before anything is stored.
        String shardID = appId.substring(0, 5).toLowerCase();
        SurveyConfig.baseUrl = "https://www.jaldevel.com/apis/api_v4/api_sdk_v4/".replace("www", shardID);
        SurveyConfig.host = shardID+".jaldevel.com";

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("app_id", appId);
        editor.commit();
    }

    public void fetchSurvey(Context context, JaldevelListener listener, String fetchContext) {
        // Clearing the flag lets a later destroy release state again.
        SurveyConfig.surveyActive = false;
        if (this.surveyManager == null) {
            this.surveyManager = new SurveyConfig(context, listener);
        }
        try {
            // Fetches only when the Default placement has nothing ready, so repeated calls do not
            // reload a survey already loaded.
            if (!SurveyConfig.isReady("Default")) {
                this.surveyManager.fetch(context, listener, 0, fetchContext);
            }
        } catch (Exception e) {
            // The failure goes to the listener passed in, but only when SurveyConfig already holds
            // a current listener.
            if (SurveyConfig.currentListener != null) {
                listener.jaldevelSurveyFetchFailed("Response corrupt :: error Code :: 118", SurveyConfig.errorDetail);
            }
        }
    }

    public boolean isSurveyReady(String placement) {
        try {
            // Any exception from the readiness check counts as not ready.
            return SurveyConfig.isReady(placement);
        } catch (Exception e) {
            return false;
        }
    }

    public void showSurvey(Activity activity, JaldevelListener listener) {
        // While this flag is true, destroy does nothing, so a survey on screen keeps its listener
        // and context.
        SurveyConfig.surveyActive = true;
        this.context = activity;
        this.listener = listener;
        try {
            if (SurveyConfig.isReady("Default")) {
                this.surveyManager.show(activity, listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (SurveyConfig.currentListener != null) {
                listener.jaldevelSurveyFetchFailed("Response corrupt :: error Code :: 119", SurveyConfig.errorDetail);
            }
        }
    }

    public void clearCache(String placement) {
        SurveyConfig.clearCache(placement, "false");
    }

    public void destroy() {
        if (!SurveyConfig.surveyActive) {
            // With a survey ready, only the bridge and references are cleared and surveyManager is
            // kept, so the loaded survey stays available. Otherwise SurveyConfig is released and
            // surveyManager is dropped, and fetchSurvey recreates it later.
            if (isSurveyReady("Default")) {
                JsBridge.clear();
                this.listener = null;
                SurveyConfig.currentListener = null;
                this.context = null;
                return;
            }
            this.listener = null;
            this.context = null;
            if (this.surveyManager != null) {
                SurveyConfig.release();
                this.surveyManager = null;
            }
            SurveyConfig.currentListener = null;
        }
    }

    public void setParam(String key, String value) {
        this.store.setParam(key, value, this.context);
    }
}
