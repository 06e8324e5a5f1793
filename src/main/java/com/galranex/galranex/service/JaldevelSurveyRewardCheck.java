/*
 * Runs as a WorkManager job that asks the server which locally stored survey tokens have been
 * rewarded. Pending tokens are read from the database and posted together with the user id, app
 * version and session token. Each token the server returns is deleted locally, and the reported
 * total amount is broadcast only to this app's own package. All errors are swallowed, and the job
 * reports success in every case, so WorkManager does not retry it.
 */
package com.galranex.galranex.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.net.TbkConstants;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JaldevelSurveyRewardCheck extends Worker {

    private static final String WORK_RESULT = "work_result";

    public JaldevelSurveyRewardCheck(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        try {
            // The helper is closed when this block ends, so the deletes further down must stay
            // inside it.
            try (DatabaseHelper databaseHelper = new DatabaseHelper(GalraNex.getInstance())) {
                // A writable handle is opened first because the same helper both reads the pending
                // tokens and deletes the rewarded ones.
                databaseHelper.getWritableDatabase();
                ArrayList<String> tokenList = databaseHelper.getJaldevelSurveyRecords();

                // A null or empty list means no tokens are pending, so no request is made and the
                // job simply succeeds.
                if (tokenList != null && !tokenList.isEmpty()) {
                    JSONObject object = new JSONObject();
                    object.put("USER_ID", GalraNex.getUserId_2());
                    object.put("VER_ID", GalraNex.getAppVersion());
                    object.put("TOKEN", GalraNex.getToken());

                    JSONArray jsonArray = new JSONArray();
                    for (String token : tokenList) {
                        jsonArray.put(token);
                    }
                    object.put("SURVEY_TOKENS_LIST", jsonArray);

                    String response = SimpleHttpClient.executeHttpPost(TbkConstants.checkJaldevelSurveyReward, object);
                    // A null or blank response, or the client's "error1" marker, is treated as a
                    // failed call and leaves every token in place for the next run.
                    if (response != null && !TextUtils.isEmpty(response.trim()) && !response.equals("error1")) {
                        JSONObject jsonObject = new JSONObject(response);
                        // STATUS is compared as text, and optString gives an empty string when the
                        // key is absent, so a missing status is a plain no-match rather than an
                        // exception.
                        if (jsonObject.optString("STATUS").equals("200")) {
                            JSONObject resultsObj = jsonObject.optJSONObject("RESULT");
                            String amount = resultsObj.optString("AMOUNT");
                            // TOKENS is read as text and parsed again, so it must hold JSON array
                            // text. If TOKENS is already an array, optString turns it into that
                            // text.
                            JSONArray responseTokenList = new JSONArray(resultsObj.optString("TOKENS"));
                            for (int f = 0; f < responseTokenList.length(); f++) {
                                // Blank entries are skipped, so no delete is ever issued with an
                                // empty token.
                                if (!TextUtils.isEmpty(responseTokenList.optString(f))) {
                                    databaseHelper.deleteSurveyRecords(responseTokenList.optString(f));
                                }
                            }
                            try {
                                // The broadcast goes out even when the server returned no tokens.
                                // Setting the package limits delivery to receivers inside this
                                // app.
                                Intent intent = new Intent(TbkConstants.SURVEY_REWARD_CHECK);
                                intent.putExtra("TOTAL_SURVEY_AMT", amount);
                                intent.setPackage(GalraNex.getInstance().getPackageName());
                                GalraNex.getInstance().getApplicationContext().sendBroadcast(intent);
                            } catch (Throwable e) {
                                // Do nothing.
                            }
                        }
                    }
                }
            } catch (Throwable ex) {
                // Do nothing
            }
        } catch (Throwable e) {
            // Do nothing
        }
        // The output carries an empty work_result whatever happened above.
        return Result.success(new Data.Builder().putString(WORK_RESULT, "").build());
    }

}
