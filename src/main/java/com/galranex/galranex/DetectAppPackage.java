package com.galranex.galranex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.apsalar.sdk.Apsalar;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;

import app.core.AppDatabaseHelper;
import app.core.KeyValue;
import app.core.PairRecord;

import org.json.JSONObject;

/**
 * On PACKAGE_ADDED with valid credentials, matches the new package against four campaign tables.
 * Each matching row is consumed and reported. A fresh install is also recorded with its label.
 */
public class DetectAppPackage extends BroadcastReceiver {

    private AppDatabaseHelper dbHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Becomes true when any of the four tables matched; it decides whether the install is
            // reported as an outside install.
            boolean ins = false;
            if (intent.getAction().equalsIgnoreCase("android.intent.action.PACKAGE_ADDED")
                    && Utils.isValidCredentials(GalraNex.getUserId_2(), GalraNex.getToken())) {
                dbHelper = new AppDatabaseHelper(context);
                dbHelper.getWritableDatabase();
                // For a "package:" data URI the scheme-specific part is the bare package name.
                String packageName = intent.getData().getEncodedSchemeSpecificPart();
                ArrayList<PairRecord> inviteApps = new ArrayList<PairRecord>();
                inviteApps = dbHelper.queryInviteApps("DetectAppPackge", "camp_pkg", packageName);
                if (inviteApps != null && inviteApps.size() > 0) {
                    for (int i = 0; i < inviteApps.size(); i++) {
                        // Rows are re-checked for an exact package match before they are acted on.
                        if (inviteApps.get(i).packageName.equals(packageName)) {
                            ins = true;
                            String appPackageName = inviteApps.get(i).packageName;
                            String campId = inviteApps.get(i).campaignId;
                            SQLiteDatabase db = null;
                            try {
                                db = dbHelper.getWritableDatabase();
                                // The row is deleted before reporting, so a repeated broadcast for
                                // this package finds no row and is not reported twice; a failed
                                // report is not retried.
                                db.delete("DetectAppPackge", "camp_pkg=?", new String[]{appPackageName});
                            } catch (Exception e) {
                                Utils.exceptionMessage(e);
                            } finally {
                                if (db != null) {
                                    db.close();
                                }
                            }
                            TrackingAPI.NormalOrRetentionApkDetection(context, campId, appPackageName);
                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                            // The flag defaults to "N", so users without the preference get the
                            // non-referral event name.
                            String Referalregistration = prefs.getString("IS_REFERAL_REGISTRATION", "N");
                            if (Referalregistration.equalsIgnoreCase("Y")) {
                                // Referral users get the "R"-prefixed event; the offer and use
                                // tables below add suffix "O" and "U".
                                sendEvent("REvent103", appPackageName, campId);
                            } else {
                                sendEvent("Event103", appPackageName, campId);
                            }
                        }
                    }
                }
                ArrayList<PairRecord> offerApps = new ArrayList<PairRecord>();
                offerApps = dbHelper.queryInviteApps("DetectOfferAppPackge", "camp_pkg", packageName);
                if (offerApps != null && offerApps.size() > 0) {
                    for (int i = 0; i < offerApps.size(); i++) {
                        if (offerApps.get(i).packageName.equals(packageName)) {
                            ins = true;
                            String appPackageName = offerApps.get(i).packageName;
                            String campId = offerApps.get(i).campaignId;
                            SQLiteDatabase db = null;
                            try {
                                db = dbHelper.getWritableDatabase();
                                db.delete("DetectOfferAppPackge", "camp_pkg=?", new String[]{appPackageName});
                            } catch (Exception e) {
                                Utils.exceptionMessage(e);
                            } finally {
                                if (db != null) {
                                    db.close();
                                }
                            }

                            TrackingAPI.OfferApkDetection(context, campId, appPackageName);
                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                            String Referalregistration = prefs.getString("IS_REFERAL_REGISTRATION", "N");
                            if (Referalregistration.equalsIgnoreCase("Y")) {
                                sendEvent("REvent103O", appPackageName, campId);
                            } else {
                                sendEvent("Event103O", appPackageName, campId);
                            }
                        }
                    }
                }
                ArrayList<PairRecord> useApps = new ArrayList<PairRecord>();
                useApps = dbHelper.queryInviteApps("DetectUseApps", "camp_pkg", packageName);
                if (useApps != null && useApps.size() > 0) {
                    for (int i = 0; i < useApps.size(); i++) {
                        if (useApps.get(i).packageName.equals(packageName)) {
                            ins = true;
                            String appPackageName = useApps.get(i).packageName;
                            String campId = useApps.get(i).campaignId;
                            SQLiteDatabase db = null;
                            try {
                                db = dbHelper.getWritableDatabase();
                                db.delete("DetectUseApps", "camp_pkg=?", new String[]{appPackageName});
                            } catch (Exception e) {
                                Utils.exceptionMessage(e);
                            } finally {
                                if (db != null) {
                                    db.close();
                                }
                            }
                            TrackingAPI.ReinstallApkDetect(appPackageName, campId);
                            // The launch intent is null for a package without a launcher activity.
                            // The resulting exception reaches the outer catch and skips the
                            // events, the later tables and the fresh-install record.
                            final Intent reintentLaunch = context.getPackageManager().getLaunchIntentForPackage(packageName);
                            Boolean isAppInstalled = Utils.isAppInstalled(packageName);
                            if (isAppInstalled) {
                                context.startActivity(reintentLaunch);
                            }

                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                            String Referalregistration = prefs.getString("IS_REFERAL_REGISTRATION", "N");
                            if (Referalregistration.equalsIgnoreCase("Y")) {
                                sendEvent("REvent103U", appPackageName, campId);
                            } else {
                                sendEvent("Event103U", appPackageName, campId);
                            }
                        }
                    }
                }


                ArrayList<KeyValue> mostUsedApps = new ArrayList<KeyValue>();
                mostUsedApps = dbHelper.queryDetectUseApps("DetectMostUsedApps", "camp_pkg", packageName);
                if (mostUsedApps != null && mostUsedApps.size() > 0) {
                    for (int i = 0; i < mostUsedApps.size(); i++) {
                        if (mostUsedApps.get(i).packageName.equals(packageName)) {
                            ins = true;
                            String appPackageName = mostUsedApps.get(i).packageName;
                            String title = mostUsedApps.get(i).value;
                            SQLiteDatabase db = null;
                            try {
                                db = dbHelper.getWritableDatabase();
                                // packageName equals appPackageName here, as checked above.
                                db.delete("DetectMostUsedApps", "camp_pkg=?", new String[]{packageName});
                            } catch (Exception e) {
                                Utils.exceptionMessage(e);
                            } finally {
                                if (db != null) {
                                    db.close();
                                }
                            }
                            // The row's value is passed as the title.
                            TrackingAPI.MostUsedApkDetect(context, appPackageName, title);

                        }
                    }
                }

                // Fresh installs not matched by any campaign are reported as outside installs
                if (!ins) {
                    // An update (EXTRA_REPLACING true) is never reported as an outside install;
                    // only fresh installs are.
                    boolean isUpdate = false;
                    Bundle extras = intent.getExtras();
                    if (extras.containsKey(Intent.EXTRA_REPLACING)
                            && extras.getBoolean(Intent.EXTRA_REPLACING)) {
                        isUpdate = true;
                    }
                    String appLabel = "";
                    if (!isUpdate) {
                        try {
                            PackageManager packageManager =
                                    context.getApplicationContext().getPackageManager();
                            // A failed lookup or cast leaves the label empty; the install is still
                            // reported below.
                            appLabel = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA));
                        } catch (Exception e) {
                            Utils.exceptionMessage(e);
                        }
                        TrackingAPI.TrackOutSideApk(context, packageName, appLabel);
                    }
                }
                // Every fresh install is stored with its label
                try {
                    // This runs whether or not a campaign matched. Its own catch keeps a failed
                    // label lookup from affecting the reports above; such a failure only skips the
                    // insert.
                    Bundle packageinstallextras = intent.getExtras();
                    // Same fresh-install test as above: the flag must be absent or false.
                    if (!packageinstallextras.containsKey(Intent.EXTRA_REPLACING)
                            || !packageinstallextras.getBoolean(Intent.EXTRA_REPLACING)) {
                        PackageManager packageManager = context.getApplicationContext().getPackageManager();
                        String appLabel = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA));
                        dbHelper.insertPhonePackage(packageName, appLabel);
                    }
                } catch (Exception e) {
                    Utils.exceptionMessage(e);
                }
            }
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }
    }

    /**
     * Sends a named analytics event carrying user, package and campaign IDs; any JSON or SDK
     * failure is logged and swallowed.
     */
    private static void sendEvent(String eventNmae, String packageName, String cmpaignId) {

        try {
            JSONObject eventData = new JSONObject();
            eventData.put("UserID", GalraNex.getUserId_2());
            eventData.put("AppPackage", packageName);
            eventData.put("CampaignID", cmpaignId);
            Apsalar.eventJSON(eventNmae, eventData);
        } catch (Exception e) {
            Utils.exceptionMessage(e);
        }

    }
}
