package com.galranex.galranex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Random;

import app.core.AddressInfo;
import app.core.AppDatabaseHelper;
import app.core.NotificationHelper;

import org.json.JSONArray;

/**
 * Handles a package removal: settles retention campaigns for that package, shows a cleanup
 * notification and reports removal of one specific package.
 */
public class AppUnInstallReceiver extends BroadcastReceiver {

    private AppDatabaseHelper dbHelper;
    private SessionManager sessionManager;

    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            sessionManager = new SessionManager(context);
            if ((intent.getAction().equalsIgnoreCase("android.intent.action.PACKAGE_REMOVED"))
                    && (context != null)) {
                Bundle extras = intent.getExtras();
                // An upgrade also sends PACKAGE_REMOVED, with EXTRA_REPLACING true; only a real
                // removal (flag absent or false) is handled.
                if (!extras.containsKey(Intent.EXTRA_REPLACING)
                        || !extras.getBoolean(Intent.EXTRA_REPLACING)) {
                    // For a "package:" data URI the scheme-specific part is the bare package name.
                    String packageName = intent.getData().getEncodedSchemeSpecificPart();
                    if (Utils.isValidCredentials(GalraNex.getUserId_2(), GalraNex.getToken())) {
                        dbHelper = new AppDatabaseHelper(context);
                        dbHelper.getWritableDatabase();
                        ArrayList<AddressInfo> contactsList = new ArrayList<AddressInfo>();
                        contactsList = dbHelper.queryRetentionApps("CheckRetentionApp", "camp_pkg", packageName);
                        if (contactsList != null && contactsList.size() > 0) {
                            for (int i = 0; i < contactsList.size(); i++) {
                                // Rows are re-checked for an exact package match before they are
                                // settled.
                                if (contactsList.get(i).packageName.equals(packageName)) {
                                    // With network, the campaign is deleted, its row marked
                                    // deleted and the uninstall reported. Without network, only
                                    // the two-argument delete runs and nothing is reported.
                                    if (!!Utils.CheckNetwork()) {
                                        String campId = contactsList.get(i).campaignId;
                                        JSONArray camapignIdArray = new JSONArray();
                                        camapignIdArray.put(campId);
                                        dbHelper.deleteRetentionApp(campId);
                                        dbHelper.updateRetentionDeleted(contactsList.get(i).rowId, "Y");
                                        TrackingAPI.AppUnInstallTrack(camapignIdArray);
                                    } else {
                                        dbHelper.deleteRetentionApp(contactsList.get(i).campaignId, "Y");
                                    }
                                }
                            }
                        }
                    }
                    if (sessionManager.isLoggedIn()) {
                        Random r = new Random();
                        int Low = 1;
                        int High = 5;
                        // nextInt(5) yields 0..4, so Result is 1..5.
                        int Result = r.nextInt(High) + Low;
                        // dbHelper is assigned only when the credentials check above passed;
                        // otherwise this call throws and the outer catch ends the broadcast.
                        String appName = dbHelper.getAppName(packageName);
                        // Only a non-empty stored name produces a notification.
                        if (appName != "".toString() && !appName.equals("")) {
                            NotificationHelper.show(context, appName + " uninstalled , " + String.valueOf(Result) + " MB files left", "Clean Now", true);
                        }
                    }

                    if(Utils.isValidCredentials(GalraNex.getUserId_2(), GalraNex.getToken()))
                    {
                        if(packageName.equalsIgnoreCase("free.mobile.internet.data.recharge"))
                        {
                            if(!!Utils.CheckNetwork())
                            {
                                TrackingAPI.TrackDataBackUninstall();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing action, extras or data, ends handling here and is
            // not rethrown.
            Utils.exceptionMessage(e);
        }
    }
}
