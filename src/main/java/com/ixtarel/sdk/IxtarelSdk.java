package com.ixtarel.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.ixtarel.sdk.entities.IxtarelOffer;
import com.ixtarel.sdk.features.surveysOfferWall.SurveysUtils;
import com.ixtarel.sdk.network.ApiCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry point of the Ixtarel survey offer wall. init names the publisher (channel and app id) and
 * the user; showSurveysOfferWall opens the welcome screen, which leads to the wall, through the
 * profile survey until the user has answered it. Requests go to the wall API
 * (https://wall.ixtarel.com/api/): POST events (screen views), POST surveys/profile (the profile
 * answers; the answer "OK" means saved) and GET offers (JSON with an "offers" array). Answers
 * reach the callbacks on the main thread.
 */
public class IxtarelSdk {
    private static final String API_URL = "https://wall.ixtarel.com/api/";
    private static final String PREFS = "ixtarel_sdk";
    private static IxtarelSdk sInstance;

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private String mChannelId;
    private String mAppId;
    private String mUserId;
    private String mSubId2;
    private int mPrimaryColor = Color.parseColor("#3F51B5");
    private int mConfirmButtonColor = Color.parseColor("#4CAF50");

    public static synchronized IxtarelSdk getInstance() {
        if (sInstance == null) {
            sInstance = new IxtarelSdk();
        }
        return sInstance;
    }

    public void init(Context context, String channelId, String appId, String userId) {
        mContext = context.getApplicationContext();
        mChannelId = channelId;
        mAppId = appId;
        mUserId = userId;
    }

    /** Takes a colour resource. */
    public void setPrimaryColor(int colorRes) {
        mPrimaryColor = ContextCompat.getColor(mContext, colorRes);
    }

    /** Takes a colour resource. */
    public void setConfirmButtonColor(int colorRes) {
        mConfirmButtonColor = ContextCompat.getColor(mContext, colorRes);
    }

    public int getmPrimaryColor() {
        return mPrimaryColor;
    }

    public int getmConfirmButtonColor() {
        return mConfirmButtonColor;
    }

    /** Second sub id added to offer URLs; none is set unless the publisher gives one. */
    public String getSubId2() {
        return mSubId2;
    }

    public void showSurveysOfferWall() {
        SurveysWelcomeActivity.startActivity(mContext);
    }

    public boolean isIxtarelUserRegisteredForSurveys() {
        return prefs().getBoolean("registered_" + mUserId, false);
    }

    public void setIxtarelUserRegisteredForSurveys() {
        prefs().edit().putBoolean("registered_" + mUserId, true).apply();
    }

    /**
     * Pattern of the postal codes of the user's country (SIM country, else the locale); "" where
     * the SDK knows none, which accepts any code of 3 to 12 characters.
     */
    public String getPostalCodeRegex() {
        String country = null;
        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) country = tm.getSimCountryIso();
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(country)) country = Locale.getDefault().getCountry();
        switch (country.toUpperCase(Locale.US)) {
            case "IN":
                return "^[1-9][0-9]{5}$";
            case "US":
                return "^[0-9]{5}(-[0-9]{4})?$";
            case "DE":
            case "FR":
            case "ES":
            case "IT":
                return "^[0-9]{5}$";
            default:
                return "";
        }
    }

    /** Sends a screen view; its answer is not used. */
    public void logScreen(final String screenName) {
        if (mContext == null) return;
        try {
            final JSONObject body = publisherJson().put("screen", screenName);
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    request("POST", API_URL + "events", body.toString());
                }
            });
        } catch (JSONException e) {
            IxtarelLog.e("logScreen");
        }
    }

    /** answers is indexed by SurveysUtils.QuestionType ordinal; each goes under the type's name. */
    public void sendSurveyProfileAnswers(String[] answers, final ApiCallback<String> callback) {
        try {
            JSONObject answersJson = new JSONObject();
            SurveysUtils.QuestionType[] types = SurveysUtils.QuestionType.values();
            for (int i = 0; i < answers.length && i < types.length; i++) {
                answersJson.put(types[i].name().toLowerCase(Locale.US), answers[i] == null ? "" : answers[i]);
            }
            final String body = publisherJson().put("answers", answersJson).toString();
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    String response = request("POST", API_URL + "surveys/profile", body);
                    deliver(callback, response == null ? null : response.trim());
                }
            });
        } catch (JSONException e) {
            deliver(callback, null);
        }
    }

    /** The offers of the wall for this user; null when the request fails. */
    public void getOffers(final ApiCallback<IxtarelOffer[]> callback) {
        final String url = Uri.parse(API_URL + "offers").buildUpon()
                .appendQueryParameter("channel_id", mChannelId)
                .appendQueryParameter("app_id", mAppId)
                .appendQueryParameter("user_id", mUserId)
                .build().toString();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                IxtarelOffer[] offers = null;
                String response = request("GET", url, null);
                if (response != null) {
                    try {
                        JSONArray array = new JSONObject(response).getJSONArray("offers");
                        offers = new IxtarelOffer[array.length()];
                        for (int i = 0; i < array.length(); i++) {
                            offers[i] = new IxtarelOffer(array.getJSONObject(i));
                        }
                    } catch (JSONException e) {
                        IxtarelLog.e("getOffers: bad answer");
                        offers = null;
                    }
                }
                deliver(callback, offers);
            }
        });
    }

    private JSONObject publisherJson() throws JSONException {
        return new JSONObject().put("channel_id", mChannelId).put("app_id", mAppId).put("user_id", mUserId);
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private <T> void deliver(final ApiCallback<T> callback, final T value) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(value);
            }
        });
    }

    /** The answer body of a 2xx answer, else null. */
    private static String request(String method, String url, String jsonBody) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (jsonBody != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() / 100 != 2) {
                IxtarelLog.e(method + " " + url + " - HTTP " + connection.getResponseCode());
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) buffer.write(chunk, 0, n);
                return buffer.toString("UTF-8");
            }
        } catch (IOException | RuntimeException e) {
            IxtarelLog.e(method + " " + url + " - " + e);
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
