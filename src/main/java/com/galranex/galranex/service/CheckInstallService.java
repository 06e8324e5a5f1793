/*
 * Foreground service that, while running, listens for package-install broadcasts. It matches each
 * newly added package against campaign records kept in DatabaseHelper tables and in shared
 * preferences. A match is removed from its table and reported through TrackingAPI and a Singular
 * event; it may also launch the app or post EventBus messages for the UI. Other fresh installs are
 * reported as outside installs. onCreate registers the receiver and enters the foreground, each
 * onStartCommand restarts a timer that stops the service, and onDestroy unregisters the receiver.
 */
package com.galranex.galranex.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.singular.sdk.Singular;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.new_user_module.NewUserTimerNotificationService;
import com.galranex.galranex.pojos.AppInfos;
import com.galranex.galranex.pojos.CloseAppsBottomSheet;
import com.galranex.galranex.pojos.DetactAppInfo;
import com.galranex.galranex.pojos.ShowOpenAppCard;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CheckInstallService extends Service {

    /**
     * Log tag passed to Logger.
     */
    String TAG = "CheckInstallService";
    /**
     * Created and registered in onCreate. It stays null if creation fails, which is why onDestroy
     * checks it before unregistering.
     */
    private CheckInstalUnIstallReceiver checkInstalUnIstallReceiver;
    /**
     * Bound to the looper of the thread that runs onCreate, which is the main thread for a
     * service. It holds the pending stop runnable.
     */
    private Handler handler;


    @Override
    public void onCreate() {
        super.onCreate();

        try {
            checkInstalUnIstallReceiver = new CheckInstalUnIstallReceiver();
            handler = new Handler();
            IntentFilter filter = new IntentFilter();
            // ACTION_PACKAGE_INSTALL is registered too, but onReceive acts only on PACKAGE_ADDED.
            // The "package" scheme is required because these broadcasts carry a package: data URI;
            // without it the filter would match none of them.
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_INSTALL);
            filter.addDataScheme("package");
            // From Android 13 the overload that takes an export flag is used, and
            // RECEIVER_EXPORTED lets system package broadcasts reach the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.registerReceiver(checkInstalUnIstallReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                this.registerReceiver(checkInstalUnIstallReceiver, filter);
            }

            Logger.logV(TAG, "CheckInstallService o receiver Registered");

            // The channel id and the name are both "Apk install". Creating an existing channel
            // again does not reset it, so repeated onCreate calls are harmless.
            NotificationChannel channel = new NotificationChannel ( "Apk install", "Apk install", NotificationManager.IMPORTANCE_DEFAULT );
            NotificationManager notificationManager = (NotificationManager) getSystemService ( NOTIFICATION_SERVICE );
            notificationManager.createNotificationChannel ( channel );

            Notification notification = new NotificationCompat.Builder ( this, "Apk install" )
                    .setWhen ( System.currentTimeMillis () )
                    .setAutoCancel ( true )
                    .setSmallIcon(R.drawable.tb_small)
                    .setColor(ContextCompat.getColor(this, R.color.primary_dark))
                    .setContentTitle("Verifying task")
                    .build ();
            // From Android 14 startForeground must pass a service type matching the manifest
            // declaration, here special use. All of onCreate sits in one try, so a failure earlier
            // leaves the service out of the foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground ( 1,notification,ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE );
            } else {
                startForeground ( 1,notification );
            }
        }catch (Exception ignored){

        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Clears any earlier stop timer, so each start command pushes the stop five minutes
            // past the latest start. For example, starts at minute 0 and minute 2 stop the service
            // at minute 7. If onCreate failed, the handler is null and the catch absorbs the
            // error.
            handler.removeCallbacksAndMessages(null);
        }catch (Throwable ignored){

        }
        // Stop the service after five minutes
        try {
            handler.postDelayed(runnable, 300000);
        }catch (Throwable ignored){

        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The field initialiser runs at construction, before onCreate, so the runnable exists when
     * onStartCommand posts it. stopSelf then leads to onDestroy.
     */
    Runnable runnable = () -> {
        stopSelf();
        Logger.logV(TAG, "service stopSelf ");
    };
    @Override
    public void onDestroy() {
        if (checkInstalUnIstallReceiver != null) {
            unregisterReceiver(checkInstalUnIstallReceiver);
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding returns no interface.
        return null;
    }

    /**
     * Sends a Singular custom event whose JSON attributes are the user id, the package and the
     * campaign id. Failures are dropped.
     */
    private void SendApsalarEvent(String eventName, String eventPKG, String eventID) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("UserID", GalraNex.getUserId_2());
            jsonObject.put("AppPackage", eventPKG);
            jsonObject.put("CampaignID", eventID);
            Singular.eventJSON(eventName, jsonObject);
        } catch (Throwable ignored) {
        }
    }

    /**
     * An inner, non-static class, so it can call SendApsalarEvent of the enclosing service. For
     * each added package it checks, in order: the detect table, the per-package preferences, the
     * AppStatus table, the InviteBonusOne table, and finally the outside-install report.
     */
    public class CheckInstalUnIstallReceiver extends BroadcastReceiver {

        public CheckInstalUnIstallReceiver() {
            super();
        }


        @Override
        public void onReceive(final Context context, final Intent intent) {

            try {
                // requireNonNull throws on a null action and the catch below absorbs it. Nothing
                // happens unless the stored credentials are valid.
                if (Objects.requireNonNull(intent.getAction()).equalsIgnoreCase(Intent.ACTION_PACKAGE_ADDED)) {
                    if (Utils.isValidCredentials(GalraNex.getUserId_2(), GalraNex.getToken())) {
                        DatabaseHelper mHelper = new DatabaseHelper(GalraNex.getInstance().getApplicationContext());
                        // Opens the database, creating or upgrading it if needed, before the
                        // queries below.
                        mHelper.getWritableDatabase();
                        // Package name from the data URI; for example, package:com.example.app
                        // gives com.example.app.
                        String mPkgDetect = intent.getData().getEncodedSchemeSpecificPart();

                        ArrayList<DetactAppInfo> mListDetectApp = mHelper.getDetectAppData("DetectAppPackge", "camp_pkg", mPkgDetect);
                        boolean isDetectAppSame = false;
                        if (mListDetectApp != null && !mListDetectApp.isEmpty()) {
                            for (int rows = 0; rows < mListDetectApp.size(); rows++) {
                                String mPkg = mListDetectApp.get(rows).camp_pkg;
                                // The query already filters by camp_pkg, and each row is compared
                                // again before it is acted on.
                                if (mPkg.equals(mPkgDetect)) {
                                    mHelper.deleteDetectAppInfo(mPkg);
                                    isDetectAppSame = true;
                                    TbkConstants.refreshAppDetailsScreen = true;
                                    TrackingAPI.NormalOrRetentionApkDetection(GalraNex.getInstance(), mListDetectApp.get(rows).camp_id, mPkg);
                                    // getLaunchIntentForPackage adds FLAG_ACTIVITY_NEW_TASK, which
                                    // lets the activity start from the application context. If it
                                    // returns null, the wrapper below does nothing.
                                    if (Utils.isAppInstalled(mPkg)) {
                                        Intent startApplicationIntent = GalraNex.getInstance().getPackageManager().getLaunchIntentForPackage(mPkg);
                                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(GalraNex.getAppContext(), startApplicationIntent);
                                        TrackingAPI.TrackUserOpenedCampaigns(GalraNex.getInstance(), TbkConstants.NormalOrRetesionCampId);
                                    }
                                    // The preference defaults to N. Users registered by referral
                                    // (Y) get the event name with the R prefix.
                                    if (Utils.getPrefs(GalraNex.getInstance()).getString("IS_REFERAL_REGISTRATION", "N").equalsIgnoreCase("Y")) {
                                        SendApsalarEvent("REvent AA", mPkg, mListDetectApp.get(rows).camp_id);
                                    } else {
                                        SendApsalarEvent("Event AA", mPkg, mListDetectApp.get(rows).camp_id);
                                    }

                                    // The open-app card is posted only when all four static
                                    // NormalOrRetesion strings are non-blank after trim. A null
                                    // among them throws and ends this broadcast through the outer
                                    // catch.
                                    if (!TextUtils.isEmpty(TbkConstants.NormalOrRetesionOpenAppText.trim()) &&
                                            !TextUtils.isEmpty(TbkConstants.NormalOrRetesionAmount.trim()) &&
                                            !TextUtils.isEmpty(TbkConstants.NormalOrRetesionCampId.trim()) &&
                                            !TextUtils.isEmpty(TbkConstants.NormalOrRetesionPackage.trim())) {
                                        TbkConstants.showApkOpneOverlay = true;
                                        EventBus.getDefault().post(new ShowOpenAppCard());

                                    }
                                }
                            }
                        }

                        // Second lookup, keyed by the installed package: the preferences <pkg>_PKG
                        // and <pkg>_ID, for example com.example.app_PKG. The status is written
                        // under the stored package's own _STATUS key.
                        SharedPreferences mPref = Utils.getPrefs(GalraNex.getInstance());
                        String mAppPkg = mPref.getString(mPkgDetect + "_PKG", "");
                        if (!TextUtils.isEmpty(mAppPkg)) {
                            String mAppId = mPref.getString(mPkgDetect + "_ID", "");

                            if (Utils.isAppInstalled(mAppPkg)) {
                                SharedPreferences.Editor mEditor = mPref.edit();
                                mEditor.putString(mAppPkg + "_STATUS", "Open App");
                                mEditor.apply();
                                EventBus.getDefault().post(new CloseAppsBottomSheet());
                            }
                            // The event is sent whether or not the stored package is installed.
                            if (Utils.getPrefs(GalraNex.getInstance()).getString("IS_REFERAL_REGISTRATION", "N").equalsIgnoreCase("Y")) {
                                SendApsalarEvent("REvent AA", mAppPkg, mAppId);
                            } else {
                                SendApsalarEvent("Event AA", mAppPkg, mAppId);
                            }
                        }

                        try {
                            // Its own try, so a failure here does not skip the invite-bonus step
                            // below.
                            ArrayList<AppInfos> mAppBonusOneList = mHelper.getAppData("SELECT * FROM AppStatus");
                            if (mAppBonusOneList != null && !mAppBonusOneList.isEmpty()) {
                                for (int rows = 0; rows < mAppBonusOneList.size(); rows++) {
                                    String mPkg = mAppBonusOneList.get(rows).camp_pkg;
                                    if (mPkg.equals(mPkgDetect)) {
                                        try {
                                            // An instance is made only to read the class name. If
                                            // the new-user timer service is running, it is stopped
                                            // and the timerNotifi flag is cleared.
                                            Class<?> serviceToBeStarted = NewUserTimerNotificationService.class;
                                            NewUserTimerNotificationService newUserTimerNotificationService = new NewUserTimerNotificationService();
                                            Intent serviceIntent = new Intent(GalraNex.getInstance(), serviceToBeStarted);
                                            if (Utils.isServiceRunning(newUserTimerNotificationService.getClass().getName(), GalraNex.getAppContext())) {
                                                context.stopService(serviceIntent);
                                                Utils.getPrefs(GalraNex.getInstance()).edit().putBoolean("timerNotifi", false).apply();
                                            }
                                        } catch (Throwable ignored) {
                                        }
                                        // The package's install time goes into the retention call
                                        // as an INSTALL event.
                                        String installDate = Utils.GetAppInstallationTime(GalraNex.getInstance(), mPkg);
                                        TrackingAPI.RetentionApi(GalraNex.getInstance(), installDate, mAppBonusOneList.get(rows).camp_id, mAppBonusOneList.get(rows).reten_id, "INSTALL");
                                        // Only the matching row is removed from AppStatus.
                                        mHelper.deleteAppInfo(mPkg);
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                        }

                        // The same value as mPkgDetect, read again from the intent.
                        String mPkgFirst = intent.getData().getEncodedSchemeSpecificPart();

                        ArrayList<AppInfos> mBonusOneAppList = mHelper.getUniqueAppData("SELECT * FROM InviteBonusOne");
                        if (mBonusOneAppList != null && !mBonusOneAppList.isEmpty()) {
                            for (int rows = 0; rows < mBonusOneAppList.size(); rows++) {
                                String mPkg = mBonusOneAppList.get(rows).camp_pkg;
                                if (mPkg.equals(mPkgFirst)) {
                                    mHelper.deleteUniqueAppInfo(mPkg);
                                    SharedPreferences mPrefF = Utils.getPrefs(GalraNex.getInstance());
                                    SharedPreferences.Editor mEditorF = mPrefF.edit();
                                    mEditorF.putBoolean("first_app_install", false);
                                    mEditorF.apply();

                                    if (GalraNex.getInstance() != null) {
                                        TrackingAPI.TrackInviteBonus(GalraNex.getInstance(), mBonusOneAppList.get(rows).camp_id);
                                    }

                                    // Unlike the checks above, a value other than Y or N sends no
                                    // FA event here.
                                    String mStrRR = mPrefF.getString("IS_REFERAL_REGISTRATION", "N");
                                    if (mStrRR.equalsIgnoreCase("Y")) {
                                        SendApsalarEvent("REvent FA", mPkg, mBonusOneAppList.get(rows).camp_id);
                                    } else if (mStrRR.equalsIgnoreCase("N")) {
                                        SendApsalarEvent("Event FA", mPkg, mBonusOneAppList.get(rows).camp_id);
                                    }
                                }
                            }
                        }
                        // A package matched in the detect table stops here, so it is not also
                        // reported as an outside install. Matches in the other tables still
                        // continue to the checks below.
                        if (isDetectAppSame) {
                            return;
                        }

                        Bundle bundle = intent.getExtras();
                        // EXTRA_REPLACING set to true means an update of an existing app, and
                        // updates are skipped. If getExtras returns null, the call throws and the
                        // outer catch ends the handler.
                        if (bundle.containsKey(Intent.EXTRA_REPLACING)) {
                            boolean replacing = bundle.getBoolean(Intent.EXTRA_REPLACING);
                            if (replacing) {
                                return;
                            }
                        }
                        // The name stays empty if the label lookup fails, and the report is still
                        // sent with it.
                        String mAppName = "";

                        try {
                            String mInstalledAppPkg = intent.getData().getEncodedSchemeSpecificPart();
                            try {
                                PackageManager pm = GalraNex.getInstance().getApplicationContext().getPackageManager();
                                ApplicationInfo ai = pm.getApplicationInfo(mInstalledAppPkg, PackageManager.GET_META_DATA);
                                mAppName = (String) pm.getApplicationLabel(ai);
                            } catch (Throwable ignored) {
                            }
                            // Packages whose name contains this substring are not reported.
                            if (!mInstalledAppPkg.contains("free.mobile.internet.data.recharge")) {
                                TrackingAPI.TrackOutSideApk(GalraNex.getInstance(), mInstalledAppPkg, mAppName);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }

            } catch (Throwable ignored) {
            }
        }
        /**
         * Logs a fixed debug line, returns when the intent is null, and otherwise starts the
         * intent from the given context.
         */
        public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
            com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }
            context.startActivity(intent);
        }
    }
}
