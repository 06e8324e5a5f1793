/*
 * Reports app installs and opens to the device tracking endpoint as query-string URLs carrying the
 * advertising id. doWork resolves that id and creates the session. While the shared AppOpen flag
 * is set, it sends INSTALL followed by OPEN on the first install, or only OPEN otherwise.
 * getHttpUrlConnection sends each request and reacts to the answer, and it reads the session
 * field, so doWork must set session and gaId before any call.
 */
package com.galranex.galranex.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.singular.sdk.Singular;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import org.json.JSONObject;

public class TrackAppInstallAndOpen extends Worker {
    private static final String WORK_RESULT = "work_result";
    /**
     * Both fields are set in doWork and read by the request helpers, so they hold values only
     * after doWork has started.
     */
    private SessionManager session;
    private String gaId;

    public TrackAppInstallAndOpen(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private void getHttpUrlConnection(String url) {
        try {
            URL obj = new URL(url);
            HttpURLConnection con = (HttpURLConnection) obj.openConnection();
            con.setDoInput(true);
            // The POST carries no body; all data travels in the query string.
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String inputLine;
            StringBuilder response = new StringBuilder();
            // Lines are concatenated without separators before parsing.
            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }

            String responseJSON = response.toString();
            // The response branch is chosen by searching the whole URL text for INSTALL or OPEN.
            if (url.contains("INSTALL")) {
                if (!responseJSON.equalsIgnoreCase("error1")) {
                    JSONObject jsonObject = new JSONObject(responseJSON);

                    // A missing STATUS makes requireNonNull throw, which the catch below swallows;
                    // only STATUS 200 with NEW_DEVICE Y sends the Install event with the
                    // advertising id to Singular.
                    if (Objects.requireNonNull(jsonObject.opt("STATUS")).toString().equals("200")) {
                        if (jsonObject.has("NEW_DEVICE") && Objects.requireNonNull(jsonObject.opt("NEW_DEVICE")).toString().equalsIgnoreCase("Y")) {
                            JSONObject eventData = new JSONObject();
                            eventData.put("gaId", gaId);
                            Singular.eventJSON("Install", eventData);
                        }
                    }
                }
            } else {
                // For a logged-in user on Android versions below N, an OPEN call also triggers the
                // deviceTracking fraud check.
                if (session.isLoggedIn() && url.contains("OPEN") && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Utils.SendfraudDetectionOperation("deviceTracking");
                }
            }

        } catch (Throwable ignored) {
        }
    }

    private void AppOpenApiCall() {
        try {
            // A logged-out session sends userId 0; otherwise the stored user id is sent.
            String finalUrl_ = (!session.isLoggedIn()) ? TbkConstants.deviceTracking + "gaId=" + gaId + "&actionType=OPEN" + "&appVersion=" + GalraNex.getAppVersion() + "&userId=" + "0" : TbkConstants.deviceTracking + "gaId=" + gaId + "&actionType=OPEN" + "&appVersion=" + GalraNex.getAppVersion() + "&userId=" + GalraNex.getUserId_2();
            getHttpUrlConnection(finalUrl_);
        } catch (Throwable ignored) {
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        Data outputData;
        String work_done = "";
        String adId = "";
        try {

            // The lookup can block, which is allowed here because doWork runs on a background
            // thread; on failure adId stays empty and the URLs carry an empty gaId.
            final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(GalraNex.getInstance().getApplicationContext());
            adId = adInfo.getId();
        } catch (Throwable ignore) {
        }
        try {
            gaId = adId;
            session = new SessionManager(GalraNex.getInstance());
            SharedPreferences prefs = Utils.getPrefs(GalraNex.getInstance());

            if (TbkConstants.AppOpen) {
                // On the first install both calls go out, then the first-install mark and AppOpen
                // are cleared, so later runs send nothing until AppOpen is set again; the else
                // branch leaves AppOpen set.
                if (GalraNex.getInstance().isFirstInstall()) {
                    // is_accepted defaults to N and is sent as googlePrivacy.
                    String isgppEnabled = prefs.getString("is_accepted", "N");
                    String finalUrl = TbkConstants.deviceTracking + "gaId=" + gaId + "&actionType=INSTALL" + "&installerPackage=" + Utils.getGalraNexInstallerPackage(GalraNex.getInstance()) + "&appVersion=" + GalraNex.getAppVersion() + "&googlePrivacy=" + isgppEnabled;
                    Logger.logV("Install Device", " Url=> " + finalUrl);
                    getHttpUrlConnection(finalUrl);
                    AppOpenApiCall();
                    GalraNex.getInstance().setFirstInstall(false);
                    TbkConstants.AppOpen = false;
                } else {
                    AppOpenApiCall();
                }
            }

        } catch (Throwable ignored) {
        }
        outputData = new Data.Builder()
                .putString(WORK_RESULT, work_done)
                .build();
        return Result.success(outputData);
    }
}
