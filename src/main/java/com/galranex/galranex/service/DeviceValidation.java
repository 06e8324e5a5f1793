/*
 * Runs as a WorkManager worker that, when the network check passes and the stored day/month/year
 * marker shows an earlier date, posts the user id, app version, token and device id to the device
 * validation endpoint. A reply with STATUS 200 and INVALID_USER set to Y wipes the session and
 * relaunches the app at the splash screen. Every path, including thrown errors, ends in a
 * successful result.
 */
package com.galranex.galranex.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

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

import java.util.Calendar;
import java.util.Objects;

import org.json.JSONObject;

public class DeviceValidation extends Worker {
    private static final String WORK_RESULT = "work_result";

    public DeviceValidation(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data outputData;
        // Stays null unless the outer try block completes, so the output then carries null instead
        // of an empty string, though the result is still success.
        String work_done = null;
        try {
            if (Utils.CheckNetwork()) {

                SharedPreferences preferences = GalraNex.getInstance().getSharedPreferences("deviceValidation", Context.MODE_PRIVATE);
                // Missing keys read as 0, so on the very first run the date comparison below
                // always passes.
                int date = preferences.getInt("date", 0);
                int month = preferences.getInt("month", 0);
                int year = preferences.getInt("year", 0);


                Calendar rightNow = Calendar.getInstance();

                int currentDate = rightNow.get(Calendar.DATE);
                // Calendar.MONTH is zero-based, so one is added to store months as 1 to 12.
                int currentMonth = rightNow.get(Calendar.MONTH) + 1;
                int currentYear = rightNow.get(Calendar.YEAR);


                // Each part is compared on its own: stored 0/0/0 runs the call, stored values
                // equal to today skip it, and a stored day 15 of month 3 against today's day 10 of
                // month 4 runs because the month is lower.
                if ((date < currentDate) || (month < currentMonth) || (year < currentYear)) {
                    // The marker is written before the request, so a failed request is not
                    // repeated until this comparison passes again.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("date", currentDate);
                    editor.putInt("month", currentMonth);
                    editor.putInt("year", currentYear);
                    editor.apply();


                    try {
                        final String deviceId = Utils.getDeviceID();
                        JSONObject json = new JSONObject();


                        json.put("USER_ID", GalraNex.getUserId_2());
                        json.put("VER_ID", GalraNex.getAppVersion());
                        json.put("TOKEN", GalraNex.getToken());
                        json.put("DEVICE_ID", deviceId);

                        String response = SimpleHttpClient.executeHttpPost(TbkConstants.deviceValidation, json);

                        // A null response or the literal "error1" is treated as no answer and is
                        // not parsed.
                        if (response != null && !response.equalsIgnoreCase("error1")) {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.has("STATUS") && Objects.requireNonNull(jsonObject.opt("STATUS")).toString().equals("200")) {


                                // Only STATUS 200 together with INVALID_USER Y, in any case, logs
                                // the user out; any other reply leaves the session alone.
                                if (jsonObject.has("INVALID_USER") && Objects.requireNonNull(jsonObject.opt("INVALID_USER")).toString().equalsIgnoreCase("Y")) {
                                    SessionManager m_session = new SessionManager(GalraNex.getInstance());
                                    // Stored data and the login session are both removed before
                                    // the splash activity is launched, so nothing of the old
                                    // session remains.
                                    m_session.clearAllData();
                                    m_session.deleteLoginSession();
                                    Intent i = new Intent(GalraNex.getInstance(), GalraNexSplash.class);
                                    // The start comes from the application object rather than an
                                    // activity, so NEW_TASK is required, and CLEAR_TASK with
                                    // CLEAR_TOP drops the screens of the old session.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    safedk_TaskBucks_startActivity_c5b983b99b2788ae9de8d1ccc7a556b0(GalraNex.getInstance(), i);
                                }
                            }
                        }
                    } catch (Throwable e1) {
                    }

                }

            }
            work_done = "";

        } catch (Throwable ignored) {
        }

        outputData = new Data.Builder()
                .putString(WORK_RESULT, work_done)
                .build();

        return Result.success(outputData);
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
