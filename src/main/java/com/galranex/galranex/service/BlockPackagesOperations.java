/*
 * WorkManager job that fetches a list of blocked packages from the server and keeps the ones that
 * are launchable on this device. It posts their ids back together with the flagName input, sent as
 * API_NAME. Both requests carry USER_ID, VER_ID and TOKEN and are skipped when the user id or the
 * token is null. isAppInstalled decides which entries are kept. Any error ends the job quietly
 * with success.
 */
package com.galranex.galranex.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.blockedPackageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class BlockPackagesOperations extends Worker {

    private static final String WORK_RESULT = "work_result";

    public BlockPackagesOperations(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Returns true only when the package has a launch intent and that intent resolves to at least
     * one default activity. A package with no launcher entry, or any exception, gives false.
     */
    public static boolean isAppInstalled(String packageName) {
        boolean mType = true;
        try {

            Intent mIntent = GalraNex.getInstance().getPackageManager().getLaunchIntentForPackage(packageName);
            if (mIntent == null) {
                mType = false;
            } else {
                PackageManager packageManager = GalraNex.getInstance().getPackageManager();
                List<ResolveInfo> list = packageManager.queryIntentActivities(mIntent, PackageManager.MATCH_DEFAULT_ONLY);
                return !list.isEmpty();
            }
        } catch (Throwable ignored) {
            mType = false;
        }
        return mType;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {

            String strName = getInputData().getString("flagName");

            if (GalraNex.getUserId_2() != null && GalraNex.getToken() != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("USER_ID", GalraNex.getUserId_2());
                jsonObject.put("VER_ID", GalraNex.getAppVersion());
                jsonObject.put("TOKEN", GalraNex.getToken());
                String mResponse = SimpleHttpClient.executeHttpPost(TbkConstants.blockedPackages, jsonObject);
                // A null body or the string error1 ends the work without any parsing.
                if (mResponse != null && !mResponse.equalsIgnoreCase("error1")) {
                    JSONObject mJsonObject = new JSONObject(mResponse);
                    // requireNonNull throws when STATUS is absent, and the outer catch absorbs it.
                    // STATUS is compared through toString, so a number 200 and a string "200" both
                    // pass.
                    if (Objects.requireNonNull(mJsonObject.opt("STATUS")).toString().equals("200")) {
                        // BLOCK_LIST is read as a string and parsed again, and each element is
                        // also parsed again as its own object.
                        JSONArray mJsonArrayPkg = new JSONArray(mJsonObject.optString("BLOCK_LIST"));
                        ArrayList<blockedPackageInfo> mBlockedPackageInfoArrayList = new ArrayList<>();
                        for (int i = 0; i < mJsonArrayPkg.length(); i++) {
                            JSONObject mJson_i = new JSONObject(mJsonArrayPkg.optString(i));
                            blockedPackageInfo mBlockedPackageInfo = new blockedPackageInfo();
                            // A row missing PACKAGE_NAME or PACKAGE_ID makes toString throw. That
                            // ends the job through the outer catch, so no report is sent for the
                            // rows gathered so far.
                            if (isAppInstalled(mJson_i.opt("PACKAGE_NAME").toString())) {
                                mBlockedPackageInfo.setPACKAGE_NAME(mJson_i.opt("PACKAGE_NAME").toString());
                                mBlockedPackageInfo.setPACKEAGE_ID(mJson_i.opt("PACKAGE_ID").toString());
                                mBlockedPackageInfoArrayList.add(mBlockedPackageInfo);
                            }
                        }
                        JSONArray jsonArray = new JSONArray();

                        // Only the ids are reported. For example, two installed entries give a
                        // two-element array of their PACKAGE_ID values.
                        for (int i = 0; i < mBlockedPackageInfoArrayList.size(); i++) {
                            jsonArray.put(mBlockedPackageInfoArrayList.get(i).getPACKEAGE_ID());
                        }
                        // The second request is skipped when none of the listed packages is
                        // installed.
                        if (jsonArray.length() > 0) {
                            JSONObject jsonObjectPay = new JSONObject();
                            jsonObjectPay.put("USER_ID", GalraNex.getUserId_2());
                            jsonObjectPay.put("VER_ID", GalraNex.getAppVersion());
                            jsonObjectPay.put("TOKEN", GalraNex.getToken());
                            jsonObjectPay.put("BLOCK_PACKAGES", jsonArray);
                            jsonObjectPay.put("API_NAME", strName);
                            SimpleHttpClient.executeHttpPost(TbkConstants.usersHavingBlockPackages, jsonObjectPay);
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return Result.success(new Data.Builder().putString(WORK_RESULT, "").build());
    }

}
