/*
 * WorkManager job that reports a saved referral source and token to the referral-tracking
 * endpoint. It builds a query-string URL from the two stored preferences, the device id, the OS
 * type and the OS release. It sends a POST with no body and reads the reply to its end. Only after
 * that does it blank both preferences, so a failed attempt keeps them for a later run, while the
 * job still returns success.
 */
package com.galranex.galranex.service;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppdownloadRefererService extends Worker {

    private static final String WORK_RESULT = "work_result";

    public AppdownloadRefererService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            String mSource = GalraNex.getInstance().getFromPrefs("Singleton_AppSource");
            String mToken = GalraNex.getInstance().getFromPrefs("Singleton_AppToken");
            // For example, source abc and token xyz give referralTrack followed by
            // "source=abc&token=xyz&device_id=…&os_type=…&os_version=…". The release value is
            // taken from Build.VERSION.RELEASE.
            String target_url = TbkConstants.referralTrack + "source=" + mSource + "&token=" + mToken + "&device_id=" + Utils.getDeviceID() + "&os_type=" + Utils.getOSType() + "&os_version=" + Build.VERSION.RELEASE;

            HttpURLConnection connection = (HttpURLConnection)
                    new URL(target_url).openConnection();
            connection.setDoInput(true);
            // Nothing is ever written to the output. The request is actually sent by
            // getInputStream below, which throws on an HTTP error status and so skips the clearing
            // of the preferences.
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            // Drain the response; its content is not used
            while (bufferedReader.readLine() != null) {
            }
            // Reached only after a successful read, so blanking both preferences here marks the
            // referral as delivered.
            GalraNex.getInstance().saveInPrefs("Singleton_AppSource", "");
            GalraNex.getInstance().saveInPrefs("Singleton_AppToken", "");
        } catch (Throwable ignored) {
        }
        return Result.success(new Data.Builder().putString(WORK_RESULT, "").build());
    }
}
