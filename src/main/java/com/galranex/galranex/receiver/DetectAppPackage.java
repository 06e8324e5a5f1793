/*
 * Reacts to a package-added broadcast for a signed-in user by matching the new package name
 * against four stored sources of tracked campaigns and reporting each match. Rows from
 * getDetectAppData drive the normal-campaign path, which deletes the row, reports the install,
 * opens the app and may post ShowOpenAppCard. Preference keys built from the package name drive a
 * second path, the AppStatus table drives the retention report, and the InviteBonusOne table
 * drives the invite-bonus report. The install is reported as an outside app only when no
 * getDetectAppData row matched. Analytics events go through SendApsalarEvent, and app launches go
 * through the static startActivity wrapper, which skips a null intent.
 */
package com.galranex.galranex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.safedk.android.utils.Logger;
import com.singular.sdk.Singular;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.new_user_module.NewUserTimerNotificationService;
import com.galranex.galranex.pojos.AppInfos;
import com.galranex.galranex.pojos.CloseAppsBottomSheet;
import com.galranex.galranex.pojos.DetactAppInfo;
import com.galranex.galranex.pojos.ShowOpenAppCard;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DetectAppPackage extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        try {

            // requireNonNull throws on a null action, and the outer catch then swallows it, so
            // such a broadcast does nothing; the action is compared ignoring case.
            if (Objects.requireNonNull(intent.getAction()).equalsIgnoreCase("android.intent.action.PACKAGE_ADDED")) {

                // Every step below is skipped unless Utils.isValidCredentials accepts the stored
                // user id and token.
                if (Utils.isValidCredentials(GalraNex.getUserId_2(), GalraNex.getToken())) {

                    DatabaseHelper dphelo = new DatabaseHelper(GalraNex.getInstance().getApplicationContext());
                    // The returned database is not kept; the call opens it before the reads and
                    // deletes below.
                    dphelo.getWritableDatabase();

                    // A package broadcast carries a data URI of the form "package:<name>", so the
                    // scheme-specific part is the bare name, e.g. "package:com.example.app" gives
                    // "com.example.app".
                    String PackageNameop = intent
                            .getData().getEncodedSchemeSpecificPart();

                    // Set once the installed package matched a tracked campaign
                    boolean IsNormalCampHandel = false;

                    ArrayList<DetactAppInfo> InfoDetactApp = dphelo.getDetectAppData("DetectAppPackge", "camp_pkg", PackageNameop);
                    // Check DB Tbl Empty Or not
                    if (InfoDetactApp != null && !InfoDetactApp.isEmpty()) {

                        for (int d = 0; d < InfoDetactApp.size(); d++) {

                            String pkgName = InfoDetactApp.get(d).camp_pkg;

                            // The comparison is exact and case-sensitive, and each matching row is
                            // handled in turn, so duplicate rows for one package repeat the
                            // delete, the reports and the launch.
                            if (pkgName.equals(PackageNameop)) {

                                // Once the row is deleted, a later install broadcast for the same
                                // package no longer finds it on this path.
                                dphelo.deleteDetectAppInfo(pkgName);

                                TbkConstants.refreshAppDetailsScreen = true;

                                TrackingAPI.NormalOrRetentionApkDetection(GalraNex.getInstance(), InfoDetactApp.get(d).camp_id, pkgName);

                                // getLaunchIntentForPackage returns null for a package with no
                                // launcher activity, and the wrapper then starts nothing.
                                boolean IsAppInstalled = Utils.isAppInstalled(pkgName);

                                if (IsAppInstalled) {

                                    Intent homeIntent = GalraNex.getInstance().getPackageManager().getLaunchIntentForPackage(pkgName);
                                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(GalraNex.getAppContext(), homeIntent);

                                    // This report uses the static TbkConstants campaign id, not
                                    // the matched row's camp_id.
                                    TrackingAPI.TrackUserOpenedCampaigns(GalraNex.getInstance(), TbkConstants.NormalOrRetesionCampId);
                                }

                                // Refferal or Regular User Check
                                String is_Refferal_Reg = Utils.getPrefs(GalraNex.getInstance()).getString("IS_REFERAL_REGISTRATION", "N");

                                // The preference defaults to "N", so the "REvent AA" name is used
                                // only when "Y" is stored, in any letter case; any other value
                                // sends "Event AA".
                                if (is_Refferal_Reg.equalsIgnoreCase("Y")) {

                                    SendApsalarEvent("REvent AA", pkgName, InfoDetactApp.get(d).camp_id);

                                } else {

                                    SendApsalarEvent("Event AA", pkgName, InfoDetactApp.get(d).camp_id);
                                }

                                // The card is posted only when all four static strings are
                                // non-blank after trimming; if one were null, trim would throw and
                                // the outer catch would end the whole handler, skipping every
                                // later check.
                                if (!TextUtils.isEmpty(TbkConstants.NormalOrRetesionOpenAppText.trim()) &&
                                        !TextUtils.isEmpty(TbkConstants.NormalOrRetesionAmount.trim()) &&
                                        !TextUtils.isEmpty(TbkConstants.NormalOrRetesionCampId.trim()) &&
                                        !TextUtils.isEmpty(TbkConstants.NormalOrRetesionPackage.trim())) {

                                    TbkConstants.showApkOpneOverlay = true;

                                    // Show Dialog Event
                                    EventBus.getDefault().post(new ShowOpenAppCard());
                                }

                                // This flag is what suppresses the outside-app report at the end.
                                IsNormalCampHandel = true;
                            }
                        }
                    }

                    // Looking Retention Camp
                    SharedPreferences preferences = Utils.getPrefs(GalraNex.getInstance());

                    // For "com.example.app" the keys read are "com.example.app_PKG" and
                    // "com.example.app_ID".
                    String packageName = PackageNameop + "_PKG";
                    String CampaignID = PackageNameop + "_ID";

                    String pref_Pk = preferences.getString(packageName, "");

                    // An absent _PKG entry yields the empty default and skips this whole path.
                    if (!TextUtils.isEmpty(pref_Pk)) {

                        String pref_Campaign = preferences.getString(CampaignID, "");
                        boolean is_inst = Utils.isAppInstalled(pref_Pk);

                        // The installed check gates only the service stop, status write, sheet
                        // close and launch; the analytics event below is sent either way.
                        if (is_inst) {
                            try {
                                // The instance only supplies its class for the intent and the
                                // running check; any failure here is swallowed, so the status
                                // write and launch still run.
                                NewUserTimerNotificationService s = new NewUserTimerNotificationService();
                                Intent serviceNewUser = new Intent(GalraNex.getInstance(), s.getClass());
                                if (Utils.isServiceRunning(s.getClass().getName(), GalraNex.getAppContext())) {
                                    Utils.getPrefs(GalraNex.getInstance()).edit().putBoolean("timerNotifi", false).apply();
                                    context.stopService(serviceNewUser);
                                }
                            } catch (Throwable e) {

                            }


                            SharedPreferences.Editor editor = preferences.edit();
                            // The status key is built from the stored package, e.g.
                            // "com.example.app_STATUS"; the _PKG and _ID entries are not removed,
                            // so a later install of the same package takes this path again.
                            editor.putString(pref_Pk + "_STATUS", "Open App");
                            editor.apply();

                            EventBus.getDefault().post(new CloseAppsBottomSheet());

                            Intent homeIntent = GalraNex.getInstance().getPackageManager().getLaunchIntentForPackage(pref_Pk);
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(GalraNex.getAppContext(), homeIntent);
                        }
                        // Refferal or Regular User Check
                        String is_Refferal_Reg = Utils.getPrefs(GalraNex.getInstance()).getString("IS_REFERAL_REGISTRATION", "N");

                        if (is_Refferal_Reg.equalsIgnoreCase("Y")) {


                            // pref_Campaign is the empty default when no _ID entry was stored.
                            SendApsalarEvent("REvent AA", pref_Pk, pref_Campaign);
                        } else {


                            SendApsalarEvent("Event AA", pref_Pk, pref_Campaign);
                        }
                    }

                    // Retention Camp Checkin Exist or not start
                    try {

                        // The whole table is read and the match is made in Java; the surrounding
                        // try keeps a failure here from stopping the invite-bonus and outside-app
                        // steps.
                        String quiaryA = "SELECT * FROM AppStatus";

                        ArrayList<AppInfos> InfoApp = dphelo.getAppData(quiaryA);
                        if (InfoApp != null && !InfoApp.isEmpty()) {

                            for (int r = 0; r < InfoApp.size(); r++) {

                                String pkgName = InfoApp.get(r).camp_pkg;

                                if (pkgName.equals(PackageNameop)) {

                                    // The app's installation time goes to RetentionApi together
                                    // with the row's campaign and retention ids and the type
                                    // "INSTALL"; the row is then deleted, so each row is reported
                                    // once.
                                    String TimeApp = Utils.GetAppInstallationTime(GalraNex.getInstance(), pkgName);

                                    // Hit Api to Track User
                                    TrackingAPI.RetentionApi(GalraNex.getInstance(),
                                            TimeApp,
                                            InfoApp.get(r).camp_id,
                                            InfoApp.get(r).reten_id,
                                            "INSTALL");

                                    // Delete That Pkg from DB after Tracking
                                    dphelo.deleteAppInfo(pkgName);
                                }
                            }
                        }
                    } catch (Throwable rcampErr) {
                    }
                    // Retention Camp Checkin Exist or not end

                    // Unique AppCampaign Handle here
                    String queryuniq = "SELECT * FROM InviteBonusOne";
                    // Same whole-table read and in-Java match as above, for invite-bonus
                    // campaigns.
                    ArrayList<AppInfos> UniqAppInfo = dphelo.getUniqueAppData(queryuniq);

                    if (UniqAppInfo != null && !UniqAppInfo.isEmpty()) {

                        for (int t = 0; t < UniqAppInfo.size(); t++) {

                            String pkgName = UniqAppInfo.get(t).camp_pkg;

                            if (pkgName.equals(PackageNameop)) {

                                // When Pkg Installed then Delete from DB
                                dphelo.deleteUniqueAppInfo(pkgName);

                                SharedPreferences preferences_ = Utils.getPrefs(GalraNex.getInstance());

                                SharedPreferences.Editor save_edit = preferences_.edit();
                                // Any matching install clears first_app_install.
                                save_edit.putBoolean("first_app_install", false);
                                save_edit.apply();

                                if (GalraNex.getInstance() != null) {

                                    TrackingAPI.TrackInviteBonus(
                                            GalraNex.getInstance(), UniqAppInfo.get(t).camp_id);
                                }
                                // Refferal or Regular User Check
                                String is_Refferal_Reg = preferences_.getString("IS_REFERAL_REGISTRATION", "N");

                                // Unlike the earlier event branches, only a stored "Y" or "N"
                                // sends an event; any other value sends none.
                                if (is_Refferal_Reg.equalsIgnoreCase("Y")) {

                                    SendApsalarEvent("REvent FA", pkgName, UniqAppInfo.get(t).camp_id);

                                } else if (is_Refferal_Reg.equalsIgnoreCase("N")) {

                                    SendApsalarEvent("Event FA", pkgName, UniqAppInfo.get(t).camp_id);
                                }
                            }
                        }
                    }

                    // An empty then-branch: installs already handled as normal campaigns are not
                    // reported again as outside apps.
                    if (IsNormalCampHandel) {
                    } else {

                        // Track App Installed Apps
                        Bundle extra = intent.getExtras();


                        // Null extras would throw and end the handler in the outer catch; a
                        // broadcast without EXTRA_REPLACING is treated as a fresh install, while
                        // one with it set to true, as for an update, reports nothing.
                        if (extra.containsKey(Intent.EXTRA_REPLACING)) {

                            boolean isReplace = extra.getBoolean(Intent.EXTRA_REPLACING);

                            if (isReplace) {

                            } else {
                                String displayNamee = "";
                                try {
                                    PackageManager packageManagerr = GalraNex.getInstance().getApplicationContext().getPackageManager();
                                    ApplicationInfo ai = packageManagerr.getApplicationInfo(PackageNameop, PackageManager.GET_META_DATA);
                                    // getApplicationLabel returns a CharSequence; if the cast or
                                    // lookup fails the name stays empty, and the finally block
                                    // still sends the report.
                                    displayNamee = (String) packageManagerr.getApplicationLabel(ai);
                                } catch (final Throwable e) {

                                } finally {
                                    // This is a substring test, so any package whose name contains
                                    // this text is left out of outside-app reports.
                                    if (!PackageNameop.contains("free.mobile.internet.data.recharge")) {

                                        TrackingAPI.TrackOutSideApk(GalraNex.getInstance(), PackageNameop, displayNamee);
                                    }
                                }
                            }

                        } else {
                            String displayName = "";
                            try {
                                PackageManager packageManager = GalraNex.getInstance().getApplicationContext().getPackageManager();
                                ApplicationInfo ai = packageManager.getApplicationInfo(PackageNameop, PackageManager.GET_META_DATA);
                                displayName = (String) packageManager.getApplicationLabel(ai);
                            } catch (final Throwable e) {

                            } finally {
                                if (!PackageNameop.contains("free.mobile.internet.data.recharge")) {

                                    TrackingAPI.TrackOutSideApk(GalraNex.getInstance(), PackageNameop, displayName);
                                }
                            }
                        }
                    }

                }
            }
        } catch (Throwable e) {
        }
    }


    // App APsalar
    private void SendApsalarEvent(String event_type, String pk_nm, String capm_id) {

        // Any failure, such as a JSONException, is swallowed, so sending an event never interrupts
        // the caller.
        try {

            JSONObject inf = new JSONObject();

            inf.put("UserID", GalraNex.getUserId_2());
            inf.put("AppPackage", pk_nm);
            inf.put("CampaignID", capm_id);
            // The event name is the type passed in, with the user id, package and campaign id as
            // JSON attributes.
            Singular.eventJSON(event_type, inf);

        } catch (Throwable e) {

        }
    }

    /**
     * Logs a fixed line, then starts the activity on the given context; a null intent returns
     * without starting anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }

}
