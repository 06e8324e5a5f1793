/*
 * Runs as a worker that checks the device in a fixed order (root, tamper, certificate, emulator)
 * and records only the first match as the detection type. When something matched and a non-blank
 * user id and token exist, it posts the detection with the device id, app version and the flagName
 * input as API_NAME to the fraud tracking endpoint. Every match except root also clears the
 * session and relaunches the splash screen.
 */
package com.galranex.galranex.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.safedk.android.utils.Logger;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.GalraNexSplash;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class DexgaurdOperations extends Worker {
    private static final String WORK_RESULT = "work_result";

    public DexgaurdOperations(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data outputData;
        String work_done = null;
        try {
            // flagName comes from the work request's input data and is null when the caller did
            // not set it.
            final String flagName = getInputData().getString("flagName");
            JSONArray jArray = new JSONArray();
            boolean isRedirectToLogin = false;


            // The else-if chain stops at the first true check, so the array holds at most one
            // entry.
            if (isDeviceRooted()) {
                // Rooted devices are only reported, the session is kept
                jArray.put("ROOTED");
            } else if (isTamperingDetected()) {
                isRedirectToLogin = true;
                jArray.put("TAMPER");
            } else if (isDifferentCertificateDetected()) {
                isRedirectToLogin = true;
                jArray.put("CERTIFICATE");
            } else if (isRunningInEmulator()) {
                isRedirectToLogin = true;
                jArray.put("EMULATOR");
            }

            // Without a detection nothing is sent, and a blank or whitespace-only user id or token
            // skips both the post and the logout.
            if (jArray.length() > 0 && GalraNex.getUserId_2() != null && !GalraNex.getUserId_2().trim().isEmpty() && GalraNex.getToken() != null && !GalraNex.getToken().trim().isEmpty()) {

                JSONObject json = new JSONObject();
                json.put("USER_ID", GalraNex.getUserId_2());
                json.put("DEVICE_ID", Utils.getDeviceID());
                json.put("VER_ID", GalraNex.getAppVersion());
                json.put("TOKEN", GalraNex.getToken());
                json.put("DETECTION_TYPE", jArray);
                json.put("API_NAME", flagName);

                // The response is not read; the logout below depends only on which check fired,
                // not on the server's answer.
                SimpleHttpClient.executeHttpPost(TbkConstants.fraudDetectionTrack, json);

                if (isRedirectToLogin) {
                    SessionManager m_session = new SessionManager(GalraNex.getInstance());
                    m_session.clearAllData();
                    m_session.deleteLoginSession();
                    Intent i = new Intent(GalraNex.getInstance(), GalraNexSplash.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    safedk_TaskBucks_startActivity_c5b983b99b2788ae9de8d1ccc7a556b0(GalraNex.getInstance(), i);
                }
            }
            // Reached only if nothing above threw; otherwise the output carries null, but the
            // result is success either way.
            work_done = "";

        } catch (Throwable ignored) {
        }
        outputData = new Data.Builder()
                .putString(WORK_RESULT, work_done)
                .build();
        return Result.success(outputData);
    }

    private static boolean isDeviceRooted() {
        return false;
    }

    private static boolean isRunningInEmulator() {
        return false;
    }

    private static boolean isTamperingDetected() {
        return false;
    }

    private static boolean isDifferentCertificateDetected() {
        return false;
    }

    /**
     * Logs the call and then starts the activity on the given application object; a null intent is
     * ignored.
     */
    public static void safedk_TaskBucks_startActivity_c5b983b99b2788ae9de8d1ccc7a556b0(GalraNex galraNex, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/GalraNex;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        galraNex.startActivity(intent);
    }
}
