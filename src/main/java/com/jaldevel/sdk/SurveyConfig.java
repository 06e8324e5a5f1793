package com.jaldevel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches a survey from the publisher's shard (baseUrl, set by Jaldevel.setAppId), prepares the
 * survey WebView and opens JaldevelWebActivity. The state is static, so every instance shares it.
 *
 * Fetch: POST to baseUrl with q = Crypto.encrypt(form-encoded fields, "YOUR_ENCRYPTION_KEY"),
 * fields purpose=fetch-survey, app_id, publisher_key, google_ad_id, cellID, cellLocationCode,
 * cellMCC, cellMNC, custom_params (JSON), context, test_mode, sdk_version, package_name. The answer
 * is plain JSON: responseId "0" with a non-empty surveyDetails array (each with rewardValue) is a
 * survey; surveyId 0 means an online survey page at surveyUrl (on the shard host), any other
 * surveyId an offline survey whose files (surveyFiles, URLs; the .html one is the page) are
 * downloaded first. Anything else is a failure: message, errorCode, errorDetail.
 */
class SurveyConfig {
    private static final String PREFS = "com.survey.one.library.shared.preference";
    private static final String DEFAULT_PLACEMENT = "Default";

    static String baseUrl;
    static String host;
    /** Listener of the survey being fetched or shown. */
    static SurveyListener listener;
    /** Listener the publisher gave last; failures are reported only while it is set. */
    static JaldevelListener currentListener;
    static String errorDetail = "";
    /** A survey is being shown; Jaldevel.destroy waits while it is. */
    static boolean surveyActive;
    /** JaldevelWebActivity is open. */
    static boolean isActive;
    /** 0: online survey page; otherwise the id of an offline survey kept in localDir. */
    static int surveyId;
    static String surveyIndex = "0";
    static String localDir;
    /** WebView that holds the page of an offline survey. */
    static WebView htmlView;
    /** The response of the offline survey was uploaded, so its files can go. */
    static boolean uploadDone;
    static String testMode = "false";
    private static Context appContext;

    SurveyConfig(Context context, JaldevelListener listener) {
        appContext = context.getApplicationContext();
        currentListener = listener;
        SurveyConfig.listener = listener;
    }

    static void configure(String testMode) {
        SurveyConfig.testMode = testMode;
    }

    /** A survey is ready for the placement: fetched, its page prepared, not yet shown. */
    static boolean isReady(String placement) {
        return appContext != null && JaldevelWebActivity.webView != null
                && "true".equals(PrefsStore.loadPref(appContext, placement, "false"));
    }

    static void setPref(String key, String value) {
        if (appContext != null) PrefsStore.savePref(appContext, key, value);
    }

    /** Forgets the ready survey of the placement; "false" also deletes the offline survey's files. */
    static void clearCache(String placement, String keepFiles) {
        setPref(placement, "false");
        if (!Boolean.parseBoolean(keepFiles)) deleteOfflineSurvey();
    }

    /** Drops the prepared survey and its listener (Jaldevel.destroy when nothing is ready). */
    static void release() {
        listener = null;
        if (htmlView != null && htmlView != JaldevelWebActivity.webView) htmlView.destroy();
        htmlView = null;
        if (JaldevelWebActivity.webView != null) {
            JaldevelWebActivity.webView.destroy();
            JaldevelWebActivity.webView = null;
        }
        JaldevelWebActivity.jsBridge = null;
        JsBridge.release();
        setPref(DEFAULT_PLACEMENT, "false");
        surveyId = 0;
        surveyIndex = "0";
        localDir = null;
        uploadDone = false;
    }

    /** Resets the run after the survey screen closed; a survey whose answer was uploaded is deleted. */
    static void clearState() {
        if (uploadDone) deleteOfflineSurvey();
        surveyActive = false;
        surveyId = 0;
        localDir = null;
        uploadDone = false;
    }

    private static void deleteOfflineSurvey() {
        if (surveyId != 0) setPref("" + surveyId, "");
        if (localDir == null) return;
        File[] files = new File(localDir).listFiles();
        if (files != null) {
            for (File f : files) f.delete();
        }
        new File(localDir).delete();
    }

    void fetch(Context context, JaldevelListener listener, int index, String fetchContext) {
        SurveyConfig.listener = listener;
        currentListener = listener;
        surveyIndex = String.valueOf(index);
        errorDetail = "";
        ServerConfig.BASE_URL = baseUrl;
        ServerConfig.HOST = host;
        JaldevelWebActivity.context = appContext;
        listener.jaldevelSurveyFetchStarted(surveyIndex);

        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString("last_fetch_request_timestamp", "" + System.currentTimeMillis()).commit();
        if (!new NetworkChecker(appContext).isConnected()) {
            errorDetail = "network";
            fail("No internet connection :: error Code :: 101");
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("purpose", "fetch-survey");
        data.put("app_id", prefs.getString("app_id", ""));
        data.put("publisher_key", prefs.getString("publisher_key", ""));
        data.put("google_ad_id", prefs.getString("google_ad_id", ""));
        data.put("cellID", prefs.getString("cellID", "NOT_SET"));
        data.put("cellLocationCode", prefs.getString("cellLocationCode", "NOT_SET"));
        data.put("cellMCC", prefs.getString("cellMCC", "NOT_SET"));
        data.put("cellMNC", prefs.getString("cellMNC", "NOT_SET"));
        data.put("custom_params", prefs.getString(PreferenceStore.CUSTOM_PARAMS, "{}"));
        data.put("context", fetchContext == null ? "" : fetchContext);
        data.put("test_mode", testMode);
        data.put("sdk_version", "15.4 : 2.1.0");
        data.put("package_name", appContext.getPackageName());
        String parameters = Crypto.encrypt(ParamEncoder.encode(data), "YOUR_ENCRYPTION_KEY");
        PostTask task = new PostTask() {
            @Override
            public final void onResult(String output) {
                onFetchResult(output);
            }
        };
        task.params.put("q", parameters);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, baseUrl);
    }

    private static void onFetchResult(String output) {
        try {
            JSONObject json = new JSONObject(output);
            if (!"0".equals(json.optString("responseId"))) {
                errorDetail = json.optString("errorDetail", "");
                fail(json.optString("message", "No survey available") + " :: error Code :: " + json.optString("errorCode", "110"));
                return;
            }
            JSONArray details = json.optJSONArray("surveyDetails");
            if (details == null || details.length() == 0) {
                errorDetail = "surveyDetails empty";
                fail("No survey available :: error Code :: 111");
                return;
            }
            surveyId = json.optInt("surveyId", 0);
            prepareWebView(json);
            setPref(DEFAULT_PLACEMENT, "true");
            JaldevelWebActivity.fetchSuccessUpload();
            if (currentListener != null) currentListener.jaldevelSurveyFetchSuccess(output);
        } catch (JSONException e) {
            errorDetail = e.toString();
            fail("Response corrupt :: error Code :: 117");
        }
    }

    private static void prepareWebView(JSONObject json) throws JSONException {
        if (JaldevelWebActivity.webView != null) JaldevelWebActivity.webView.destroy();
        JaldevelWebActivity.webView = new WebView(appContext);
        JaldevelWebActivity.jsBridge = new JsBridge(currentListener);
        JaldevelWebActivity.initWebView();
        if (surveyId == 0) {
            JaldevelWebActivity.webView.loadUrl(json.getString("surveyUrl"));
        } else {
            File dir = new File(appContext.getFilesDir(), "jaldevel_surveys/" + surveyId);
            dir.mkdirs();
            localDir = dir.getAbsolutePath();
            htmlView = JaldevelWebActivity.webView;
            JaldevelWebActivity.download(json.getJSONArray("surveyFiles").toString());
        }
    }

    private static void fail(String message) {
        setPref(DEFAULT_PLACEMENT, "false");
        SurveyListener l = listener;
        if (l != null && currentListener != null) l.jaldevelSurveyFetchFailed(message, errorDetail);
        JaldevelWebActivity.fetchFailedUpload();
    }

    void show(Activity activity, JaldevelListener listener) {
        SurveyConfig.listener = listener;
        currentListener = listener;
        if (JaldevelWebActivity.jsBridge != null) JaldevelWebActivity.jsBridge.listener = listener;
        JaldevelWebActivity.context = activity.getApplicationContext();
        // In-app mode: the survey runs in JaldevelWebActivity, which reports its response log
        // through jaldevelClosed.
        JaldevelWebActivity.surveyMode = 1;
        isActive = true;
        activity.startActivity(new Intent(activity, JaldevelWebActivity.class));
    }
}
