/*
 * Runs as a WorkManager job that reports which packages from a list supplied by TbkConstants are
 * installed and have not been reported before. Each candidate is checked for installation and
 * against a local sent flag. New ones are flagged locally and gathered into one batch, which is
 * posted with the user's identity fields. The flag is set before the post, and the response is
 * ignored, so a package is never resent even if the upload fails.
 */
package com.galranex.galranex.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.db.DBUtil;
import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackFraudApps extends Worker {

    private static final String WORK_RESULT = "work_result";

    public TrackFraudApps(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String result = null;
        try {
            ArrayList<String> installedPkgList = TbkConstants.getInstalledPackageList();
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < installedPkgList.size(); i++) {
                try {
                    // Each package gets its own try, so a failing check or flag write skips only
                    // that package and the loop goes on.
                    if (Utils.isAppInstalled(installedPkgList.get(i)) && !DBUtil.getInstallPackageTrack(installedPkgList.get(i))) {
                        jsonArray.put(installedPkgList.get(i));
                        // The package is marked as sent before any request is made.
                        DBUtil.setTrackingPackageSend(installedPkgList.get(i));
                    }
                } catch (Throwable t) {
                    // Do nothing.
                }
            }
            // When nothing new is installed, no request is sent.
            if (jsonArray.length() > 0) {
                JSONObject requestObj = new JSONObject();
                requestObj.put("USER_ID",GalraNex.getUserId_2());
                requestObj.put("VER_ID",GalraNex.getAppVersion());
                requestObj.put("TOKEN",GalraNex.getToken());
                requestObj.put("APP_PACKAGES",jsonArray);
                SimpleHttpClient.executeHttpPost(TbkConstants.trackFraudApps, requestObj);
            }
            // work_result is an empty string only when the whole block finishes. After an
            // exception it stays null, but the job still reports success.
            result="";
        } catch (Throwable e) {
            // Do nothing.
        }
        return Result.success(new Data.Builder().putString(WORK_RESULT, result).build());
    }
}
