/*
 * Gathers static helpers the app calls for reporting finished tasks, opening links and store
 * pages, sharing text, showing toasts and notifications, reading device and account details,
 * formatting numbers and times, and building dialogs and network clients. Most helpers reach the
 * app through the GalraNex singleton rather than their context argument, and many wrap their body
 * in a catch of Throwable, so a failure ends quietly with null, false, an empty value or nothing.
 * Task completion encrypts a JSON payload with AesWithCbc, sends it on the app's Volley queue and
 * posts a RefreshTaskListApi event on most outcomes. A verified reply also raises per-task
 * counters in the preferences file that getPrefs opens. Background jobs go to WorkManager as
 * one-time requests that wait for a connected network, and NewWebViewClient passes page
 * navigations to the nested WebViewClient subclass, which diverts store and package links.
 */
package com.galranex.galranex.utils;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.GalraNexSplash;
import com.galranex.galranex.custom.LinearLayoutTarget;
import com.galranex.galranex.db.DBUtil;
import com.galranex.galranex.net.NetworkUtil;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.RefreshTaskListApi;
import com.galranex.galranex.service.BlockPackagesOperations;
import com.galranex.galranex.service.DexgaurdOperations;
import com.galranex.galranex.service.RequestTaskService;
import com.dalvatia.data.api.ApiService;
import com.dalvatia.data.api.HttpInterceptor;

import io.reactivex.disposables.CompositeDisposable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only static helpers plus two static fields: the preferences handle that taskComplete fills
 * and the heading that NewWebViewClient stores.
 */
public class Utils {


    /**
     * Reassigned inside taskComplete's response listener each time a reply arrives; the other
     * helpers open their own handle through getPrefs instead of reading this field.
     */
    private static SharedPreferences preferences;
    /**
     * Public and mutable; NewWebViewClient overwrites it with its heading argument before choosing
     * any branch, so it holds the heading of the latest call whichever path that call took.
     */
    public static String popHeading = "";


    /**
     * Returns the 32 hex characters of a random UUID with its four hyphens removed, so the
     * 36-character canonical form shrinks to 32.
     */
    public static String getRandomCode() {

        String s = UUID.randomUUID().toString().replace("-", "");
        return s;
    }


    /**
     * Reports a finished task to the server and, on most outcomes, tells the task list to refresh
     * with the payout details. It posts the event for a verified reply, a decrypt or parse
     * failure, a network error, or a failure while building the request. An empty or blank reply,
     * or a decrypted STATUS other than VERIFIED, posts nothing. Only a reply whose STATUS equals
     * VERIFIED, ignoring case, raises the per-task counter.
     */
    public static void taskComplete(String task_type, int TaskId, int payOut, String payBase, String launch_Day) {

        try {
            JSONObject parametersTask = new JSONObject();
            parametersTask.put("USER_ID", GalraNex.getUserId_2());
            parametersTask.put("VER_ID", GalraNex.getAppVersion());
            parametersTask.put("TOKEN", GalraNex.getToken());
            parametersTask.put("LAUNCH_DAY", launch_Day);
            parametersTask.put("TASK_ID", TaskId);
            parametersTask.put("PAYOUT", payOut);
            parametersTask.put("PAYOUT_TYPE", payBase);
            parametersTask.put("STATUS", "COMPLETED");
            // The whole JSON object is encrypted and sent as the id query parameter, while the app
            // version is repeated in clear text as tbkVerId.
            String acceptValue = AesWithCbc.encrypt(parametersTask.toString());
            String url = TbkConstants.oldTaskComplete + "?id=" + acceptValue + "&tbkVerId=" + GalraNex.getAppVersion();
            StringRequest sr = new StringRequest(Request.Method.GET, url, response -> {
                // Volley delivers responses on the main thread, so this preferences read and the
                // apply below run there.
                preferences = Utils.getPrefs(GalraNex.getInstance());
                if (!TextUtils.isEmpty(response.trim())) {
                    try {
                        String decryptdata = AesWithCbc.decrypt(response.trim());
                        JSONObject jsonObject = new JSONObject(decryptdata);
                        String status = jsonObject.optString("STATUS");
                        // Case is ignored, so verified or Verified also count as success.
                        if (status.equalsIgnoreCase("VERIFIED")) {

                            // The post comes before the editor runs, so a subscriber that handles
                            // the event during this same call would still read the counter from
                            // before this completion.
                            EventBus.getDefault().post(new RefreshTaskListApi(true, payOut, payBase, task_type));
                            // Keys are built from the task id, so task 42 uses 42$$_dailyTask and
                            // 42$$_dailyTaskTime. A first completion reads the default 0 and
                            // stores 1, along with the current time in milliseconds as a string.
                            int counter = preferences.getInt(TaskId + "$$_dailyTask", 0);
                            counter += 1;

                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt(TaskId + "$$_dailyTask", counter);
                            editor.putString(TaskId + "$$_dailyTaskTime", String.valueOf(System.currentTimeMillis()));
                            editor.apply();

                        }
                    } catch (Throwable ignored) {
                        // A reply that fails to decrypt or parse still refreshes the list, so the
                        // screen does not wait on a broken response.
                        EventBus.getDefault().post(new RefreshTaskListApi(true, payOut, payBase, task_type));
                    }

                }

            }, error -> EventBus.getDefault().post(new RefreshTaskListApi(true, payOut, payBase, task_type)));
            GalraNex.getInstance().addToRequestQueue(sr);

        } catch (Throwable ignored) {
            EventBus.getDefault().post(new RefreshTaskListApi(true, payOut, payBase, task_type));
        }
    }


    /**
     * Starts the view intent from the application context, which needs FLAG_ACTIVITY_NEW_TASK to
     * launch an activity. Nothing here catches a launch failure, so it reaches the caller;
     * WebViewClient calls this inside its own catch.
     */
    public static void openUrlInBrowser(String taskUrlToLoad) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(taskUrlToLoad));
        if (intent.resolveActivity(GalraNex.getInstance().getApplicationContext().getPackageManager()) != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        GalraNex.getInstance().getApplicationContext().startActivity(intent);
    }

    /**
     * A fixed literal, separate from GalraNex.getAppVersion used in requests.
     */
    public static String getAppVersionName() {
        return "54.7";
    }

    /**
     * Returns the Settings.Secure ANDROID_ID string read through the application's content
     * resolver, or null if the lookup throws.
     */
    public static String getDeviceID() {
        try {
            @SuppressLint("HardwareIds") String android_id = Settings.Secure.getString(GalraNex.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
            return android_id;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Loads the rupee-symbol font from assets through FontCache; returns null if loading throws,
     * so callers must handle a missing typeface.
     */
    public static Typeface Rupees(Context mContext) {
        Typeface font = null;
        try {
            font = FontCache.get("fonts/Rupee_Foradian.ttf", mContext);
        } catch (Throwable ignored) {

        }
        return font;
    }

    /**
     * Finds the name of the Build.VERSION_CODES constant whose value equals the running SDK level,
     * so SDK_INT 29 matches Q. Fields are scanned in reflection order and the first match wins. It
     * returns null when no constant matches, as on a level newer than the constants this build
     * knows.
     */
    public static String getOSType() {
        try {
            Field[] fields = Build.VERSION_CODES.class.getFields();
            for (Field field : fields) {

                String fieldName = field.getName();

                // The fields are static, so the object passed to getInt is ignored and only serves
                // as a receiver argument.
                int fieldValue = field.getInt(new Object());

                if (fieldValue == Build.VERSION.SDK_INT) {

                    return fieldName;

                }

            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Lists the names of all accounts of the com.google type. No such accounts gives an empty
     * list, while an exception from AccountManager gives null, so callers must check both cases.
     */
    public static ArrayList<String> GetAllEmailIds() {
        Account[] acc = null;
        ArrayList<String> emailIds = null;
        try {
            Context contx = GalraNex.getInstance().getApplicationContext();
            acc = AccountManager.get(contx).getAccountsByType(
                    "com.google");
            emailIds = new ArrayList<String>();
            for (Account account : acc) {

                emailIds.add(account.name);
            }
            return emailIds;

        } catch (Throwable ignored) {
            return null;
        }

    }


    /**
     * On a ThreadManager worker, scans every account on the device and stores two flags in the app
     * preferences. googleFlag is set when any account name contains google, and the second flag
     * when any name contains one of the three other substrings checked below. Names are lowercased
     * first, so the match ignores case.
     */
    public static void GetAllRegisteredEmailId() {
        ThreadManager.getInstance().doWork(() -> {
            try {
                Account[] accounts = AccountManager.get(GalraNex.getInstance()).getAccounts();
                SharedPreferences preferences = Utils.getPrefs(GalraNex.getInstance());

                SharedPreferences.Editor editor = preferences.edit();
                // Both flags are cleared first and later only set to true, so the result is an OR
                // across all accounts; with no accounts both stay false.
                editor.putBoolean("googleFlag", false);
                editor.putBoolean("mobvistaFlag", false);
                editor.apply();
                for (Account account : accounts) {

                    // A fresh editor per account applies only the true values found for that
                    // account, so a later account never clears an earlier match.
                    SharedPreferences.Editor accountEditor = preferences.edit();

                    if (account.name.toLowerCase().contains("google")) {
                        accountEditor.putBoolean("googleFlag", true);
                    }
                    // The three substrings share one flag, and the else-if chain stops at the
                    // first one found in the name.
                    if (account.name.toLowerCase().contains("mobvista")) {
                        accountEditor.putBoolean("mobvistaFlag", true);
                    } else if (account.name.toLowerCase().contains("yeahmobi")) {
                        accountEditor.putBoolean("mobvistaFlag", true);
                    } else if (account.name.toLowerCase().contains("test")) {
                        accountEditor.putBoolean("mobvistaFlag", true);
                    }
                    accountEditor.apply();

                }
            } catch (Throwable ignore) {

            }
        });
    }

    /**
     * Delegates to NetworkUtil; the boolean's meaning comes from that method.
     */
    public static boolean CheckNetwork() {
        return NetworkUtil.getConnectivityStatusString();
    }

    /**
     * Writes a diagnostic line to standard output.
     */
    public static void SystemPrintln(String message) {
        System.out.println(message);
    }

    /**
     * Reports a caught exception: its stack trace goes to standard error.
     */
    public static void exceptionMessage(Throwable e) {
        if (e != null) {
            e.printStackTrace();
        }
    }

    /**
     * A date of birth for the given age in years, counted back from today (yyyy-MM-dd).
     */
    public static String GetDOB(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /**
     * Runs the SafetyNet attestation; its outcome is only written to the log.
     */
    public static void CallSafetyApi(Context context) {
        new SafetyNetHelper().requestTest(context, new SafetyNetHelper.SafetyNetWrapperCallback() {
            @Override
            public void JWSResponse(String jwsResult, String jwsPayload, String result) {
                SystemPrintln("SafetyNet: " + result);
            }

            @Override
            public void error(int errorCode, String errorMessage) {
                SystemPrintln("SafetyNet error " + errorCode + ": " + errorMessage);
            }
        });
    }

    /**
     * Tells the user that the free data offer opens from the wallet.
     */
    public static void showCustomWalletToast(Context context) {
        CustonToast(context, context.getString(R.string.free_data_wallet_toast));
    }

    /**
     * True only when the mobile network is connected and the telephony network type is EDGE; every
     * other type returns false. A null mobile NetworkInfo makes requireNonNull throw, and a null
     * TelephonyManager causes a NullPointerException, and the catch turns both into false.
     */
    public static boolean is2G() {
        boolean is2G = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) GalraNex.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) return false;
            TelephonyManager telephonyManager = (TelephonyManager) GalraNex.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            is2G = Objects.requireNonNull(connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)).getState() == NetworkInfo.State.CONNECTED &&
                    telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_EDGE;
        } catch (Throwable e) {
            return false;
        }
        return is2G;
    }

    /**
     * Enqueues one RequestTaskService run tagged Sync, which WorkManager holds until a network is
     * connected. The request is not unique work, so each call adds another one.
     */
    public static void CheckNetworkSpeed() {
        try {
            WorkManager workManager = WorkManager.getInstance(GalraNex.getInstance());
            Constraints.Builder builder = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(RequestTaskService.class).addTag("Sync").setConstraints(builder.build()).build();
            workManager.enqueue(workRequest);
        } catch (Throwable ignore) {

        }
    }

    /**
     * The toast is built on the application context, and the argument only decides whether it
     * shows: a null context shows nothing.
     */
    public static void CustonToasts(Context mContext, String mstr) {
        try {
            Toast toast = Toast.makeText(GalraNex.getInstance(), mstr,
                    Toast.LENGTH_LONG);
            if (mContext != null) {
                toast.show();
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Treats a package as installed only if it has a launcher intent that resolves to at least one
     * activity, so an installed package with no launcher activity returns false. Packages hidden
     * by the platform's package-visibility rules also return false, as does any exception.
     */
    public static boolean isAppInstalled(String packageName) {
        try {
            PackageManager pm = GalraNex.getInstance().getPackageManager();
            @SuppressLint("QueryPermissionsNeeded") Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
            if (launchIntent == null) {
                return false;
            }
            List<ResolveInfo> list = pm.queryIntentActivities(launchIntent,
                    PackageManager.MATCH_DEFAULT_ONLY);

            return !list.isEmpty();
        } catch (Throwable e) {
            return false;
        }
    }


    /**
     * The package's APK file modification time stands in for the install time, so an update moves
     * it forward. Returns milliseconds as a string, or null if the package is not found.
     */
    public static String GetAppInstallationTime(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return String.valueOf(new File(applicationInfo.sourceDir).lastModified());

        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Posts a notification that opens GalraNexSplash with tabName as an extra, creating the named
     * channel first on API 26 and above. Any failure, such as a null notification manager, is
     * swallowed and nothing is shown.
     */
    public static void sendDefultNotification(Context context, String messageBody, String title, String tabName, String channelId) {

        try {

            int id;
            // nextInt(8999) gives 0 to 8998, and adding 1000 yields ids from 1000 to 9998, so
            // successive notifications usually get different ids and do not replace each other.
            id = new Random().nextInt(9999 - 1000) + 1000;
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Intent intent = new Intent(context, GalraNexSplash.class);
            intent.putExtra("tabName", tabName);
            PendingIntent pendingIntent;
            // FLAG_IMMUTABLE is added only above API 30, where platform levels from 31 require a
            // mutability flag on pending intents. Request code 0 with FLAG_UPDATE_CURRENT means
            // all these notifications share one PendingIntent, and the newest tabName extra
            // replaces the earlier ones.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // Notification channels exist from API 26. The channelId doubles as the user-visible
            // channel name, and re-creating an existing id keeps that channel's original
            // importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.setDescription("GalraNex");
                mChannel.setShowBadge(true);
                mChannel.canShowBadge();
                mChannel.enableLights(true);
                mChannel.enableVibration(true);

                notificationManager.createNotificationChannel(mChannel);
            }
            Resources res = GalraNex.getInstance().getApplicationContext().getResources();
            Bitmap icon = BitmapFactory.decodeResource(res, R.drawable.app_icon);

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(context, channelId)
                            .setContentTitle(title)
                            .setContentText(messageBody)
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent)
                            .setLargeIcon(icon)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                            .setSmallIcon(R.drawable.tb_small)
                            .setGroup("Grp" + System.currentTimeMillis())
                            .setColor(ContextCompat.getColor(context, R.color.primary_dark));

            notificationManager.notify(id, notificationBuilder.build());

        } catch (Throwable ignored) {
        }
    }


    /**
     * Shares text with one specific package, named by Package, while pkgName is only the label
     * used in the toast and in tracking. The package must have a launcher intent, and then the
     * ACTION_SEND handler from that package is targeted explicitly. If the package is installed
     * but offers no plain-text share handler, the loop ends without launching or tracking
     * anything. ~NL~ markers in the message become newlines.
     */
    public static void share( Context context, String Package, String message, String pkgName) {
        try {
            PackageManager packManager = context.getPackageManager();
            Intent launchIntent = packManager.getLaunchIntentForPackage(Package);

            if (launchIntent != null) {
                // The application exists
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, message.replaceAll("~NL~", "\n"));

                PackageManager pm = context.getPackageManager();
                List<ResolveInfo> resInfoList = pm.queryIntentActivities(shareIntent, 0);
                for (ResolveInfo resInfo : resInfoList) {
                    String packageName = resInfo.activityInfo.packageName;
                    if (packageName.equals(Package)) {
                        ComponentName name = new ComponentName(resInfo.activityInfo.applicationInfo.packageName,
                                resInfo.activityInfo.name);
                        shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // The explicit component set next lets the send go straight to that app
                        // with no chooser, and NEW_TASK allows a non-activity context to start it.
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        shareIntent.setComponent(name);
                        context.startActivity(shareIntent);
                        TrackingAPI.TrackSocialShare(context, pkgName, 1);
                        // After a share to the com.whatsapp package, an overlay toast is shown
                        // only while the isCoachMarks preference is true.
                        if (Package.equals("com.whatsapp") && getPrefs(GalraNex.getInstance()).getBoolean("isCoachMarks", false)) {
                            showOverLayView(context);
                        }
                        break;
                    }
                }
            } else {
                // The application does not exist
                Toast.makeText(GalraNex.getInstance(), pkgName + " is not installed on your mobile ", Toast.LENGTH_LONG).show();
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Sends the text through the system chooser titled Share. Tracking is recorded as default as
     * soon as startActivity returns, whether or not the user then picks a target.
     */
    public static void DefaultShare(Context context, String message) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            shareIntent.putExtra(Intent.EXTRA_TEXT, message.replaceAll("~NL~", "\n"));
            context.startActivity(Intent.createChooser(shareIntent, "Share"));
            TrackingAPI.TrackSocialShare(context, "default", 1);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Store links, matched by substring anywhere in the URL, go to RedirectPlayStore with the
     * given context, and all other links go to openUrlInBrowser. Afterwards the shared progress
     * dialog in Dialogs is dismissed if it is showing, but an exception while opening a browser
     * link skips that dismissal.
     */
    public static void WebViewClient(String taskUrlToload, Context mContext) {
        try {
            if (taskUrlToload.contains("https://play.google.com/store/apps/details")
                    || taskUrlToload.contains("market://details")) {
                RedirectPlayStore(taskUrlToload, mContext);
            } else {
                openUrlInBrowser(taskUrlToload);
            }
            if (Dialogs.progressDialog != null && Dialogs.progressDialog.isShowing()) {
                Dialogs.progressDialog.dismiss();
            }
        } catch (Throwable ignored) {
        }
    }


    /**
     * First rewrites the https store prefix to the market scheme and tries the store app; if no
     * activity handles that, it rewrites back and opens the web page. The second replace also
     * converts links that arrived already in market form.
     */
    private static void RedirectPlayStore(String taskUrlToload, Context mContext) {
        try {

            try {
                taskUrlToload = taskUrlToload.replace("https://play.google.com/store/apps/details", "market://details");
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(taskUrlToload)));
            } catch (ActivityNotFoundException e) {
                taskUrlToload = taskUrlToload.replace("market://details", "https://play.google.com/store/apps/details");
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(taskUrlToload)));
            }
        } catch (Throwable ignored) {

        }
        // The dismissal has its own try, so the progress dialog still closes when both launches
        // fail.
        try {

            if (Dialogs.progressDialog != null && Dialogs.progressDialog.isShowing()) {
                Dialogs.progressDialog.dismiss();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Store links go straight to NewRedirectPlayStore; any other link is loaded in an off-screen
     * WebView created on the application context and never attached to a layout. Navigations the
     * page starts afterwards, such as redirects, reach NewMyCustomWebViewClient, which decides
     * where they go. WebView must be created and driven on the main thread, so callers must invoke
     * this there.
     */
    public static void NewWebViewClient(String taskUrlToload, Activity context, String heading) {
        try {
            popHeading = heading;
            if (taskUrlToload.contains("https://play.google.com/store/apps/details")
                    || taskUrlToload.contains("market://details")) {

                NewRedirectPlayStore(taskUrlToload, context);
            } else {
                WebView webView = new WebView(GalraNex.getInstance());
                WebSettings settings = webView.getSettings();
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                settings.setJavaScriptEnabled(true);
                webView.setWebViewClient(new NewMyCustomWebViewClient(context));
                webView.loadUrl(taskUrlToload);

            }

        } catch (Throwable ignored) {

        }
    }

    /**
     * Opens the store page for a bare package name, trying the market scheme first and the https
     * page when no app handles market links.
     */
    private static void NewredirectPlayStoreWithPackage(String pkgName, Activity mContext) {
        try {

            try {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName)));
            } catch (ActivityNotFoundException anfe) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName)));
            }

        } catch (Throwable ignored) {

        }
    }


    /**
     * Uses the same two-step store launch as RedirectPlayStore but takes an Activity and does not
     * touch the progress dialog.
     */
    private static void NewRedirectPlayStore(String taskUrlToload, Activity mContext) {

        try {

            try {
                taskUrlToload = taskUrlToload.replace("https://play.google.com/store/apps/details", "market://details");
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(taskUrlToload)));
            } catch (ActivityNotFoundException e) {
                taskUrlToload = taskUrlToload.replace("market://details", "https://play.google.com/store/apps/details");
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(taskUrlToload)));
            }

        } catch (Throwable ignored) {

        }

    }

    /**
     * Shows a fixed slow-connection message on the application context; a null argument suppresses
     * it.
     */
    public static void NetToastMsg(Context mContext) {
        try {
            Toast toast = Toast.makeText(GalraNex.getInstance(), "Internet connection seems slow, please wait.",
                    Toast.LENGTH_LONG);
            if (mContext != null) {
                toast.show();
            }
        } catch (Throwable ignored) {
        }

    }

    /**
     * Shows a fixed offline message on the application context; a null argument suppresses it.
     */
    public static void netStatusToastMsg(Context mContext) {
        try {
            Toast toast = Toast.makeText(GalraNex.getInstance(), "Not connected to internet, please check your internet connection and try again.",
                    Toast.LENGTH_LONG);
            if (mContext != null) {
                toast.show();
            }
        } catch (Throwable ignored) {
        }
    }


    /**
     * Shows the given text in a long toast built on the application context; a null context shows
     * nothing.
     */
    public static void CustonToast(Context mContext, String mstr) {
        try {
            Toast toast = Toast.makeText(GalraNex.getInstance(), mstr,
                    Toast.LENGTH_LONG);
            if (mContext != null) {
                toast.show();
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on and
     * FLAG_TRANSLUCENT_STATUS off, which is why both flags are changed first.
     */
    public static void ChangeAppTheme(Activity activity) {
        try {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.Black));
        } catch (Throwable ignored) { }

    }


    /**
     * Inflates a custom layout into a toast centered vertically on screen, with the message in the
     * tvMessage view.
     */
    public static void showCustomToastFantasy(String message) {
        try {
            Context context = GalraNex.getInstance().getApplicationContext();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                @SuppressLint("InflateParams") View layout = inflater.inflate(
                        R.layout.layout_custom_toast_referral, null);

                // set a message
                TextView text = layout.findViewById(R.id.tvMessage);
                text.setText(message);
                Toast toast = new Toast(context);
                toast.setView(layout);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.show();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Checks the manufacturer string with a case-sensitive substring match, so a value written in
     * a different case returns false.
     */
    public static boolean isXiaomi() {
        try {
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer.contains("Xiaomi"))
                return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    @SuppressLint("HardwareIds")
    public static JSONArray GetIMEINumber() {
        JSONArray jsonArray = new JSONArray();
        try {
            if (ActivityCompat.checkSelfPermission(GalraNex.getInstance().getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                DualSimManager dualSimManager = new DualSimManager(GalraNex.getInstance());
                if (dualSimManager.isSIMSupported()) {
                    if (dualSimManager.getIMEI(0) != null && !dualSimManager.getIMEI(0).isEmpty()) {
                        jsonArray.put(dualSimManager.getIMEI(0));
                    }
                    if (dualSimManager.getIMEI(1) != null && !dualSimManager.getIMEI(1).isEmpty()) {
                        jsonArray.put(dualSimManager.getIMEI(1));
                    }
                }
            }
        } catch (Throwable ignored) {

        }
        return jsonArray;
    }

    /**
     * Counts characters found in the hex set after trimming, and equal counts mean every character
     * matched. "1aF" gives 3 hits for length 3 and returns true, "1g" gives 1 of 2 and returns
     * false, and "0x1F" fails on the x. Empty or whitespace-only input trims to length 0 and
     * returns true, while null throws inside the try and returns false.
     */
    public static boolean isHexadecimal(String input) {
        try {
            final String HEX_PATTERN = "0123456789AaBbCcDdEeFf";
            input = input.trim();
            int hits = 0;
            char[] inputArray = input.toCharArray();
            char[] hexPatternArray = HEX_PATTERN.toCharArray();
            for (char character : inputArray) {
                for (char c : hexPatternArray) {
                    if (character == c) {
                        hits++;
                        break;
                    }
                }
            }

            return hits == input.length();
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Prints whole values without a decimal part: 5.0 gives "5" and 5.25 gives "5.25". The cast
     * truncates toward zero, so the equality holds only for integral values within long range, and
     * NaN fails it and prints as "NaN".
     */
    public static String fmt(double d) {
        long longVal = (long) d;
        try {
            if (d == longVal) {
                return String.format("%d", longVal);
            } else {
                return String.format("%s", d);
            }
        } catch (Throwable ignored) {
            return null;
        }
    }


    /**
     * Returns the first run of digits as text, with a minus sign if one sits directly before it.
     * "Rs 120 off" gives "120", "x-5y" gives "-5", and "2.5" gives "2" because the point ends the
     * match. No digits or a null input gives "0".
     */
    public static String getDigitsFromString(String number) {
        String numberResult = "0";
        try {
            final Pattern pattern = Pattern.compile("-?\\d+");
            final Matcher matcher = pattern.matcher(number);
            if (matcher.find()) {
                numberResult = matcher.group();

            }
        } catch (Throwable ignored) {
            numberResult = "0";
        }
        return numberResult;
    }

    /**
     * Only checks that both values are non-null and not blank after trimming; the email format is
     * not checked.
     */
    public static boolean isValidCredentials(String email, String password) {
        boolean isvalidCredntians = false;
        try {
            if (email != null && !email.trim().isEmpty()) {
                if (password != null && !password.trim().isEmpty()) {
                    isvalidCredntians = true;
                }
            }
        } catch (Throwable ignored) {
        }
        return isvalidCredntians;
    }

    /**
     * Runs on a ThreadManager worker because getAdvertisingIdInfo blocks and must not run on the
     * main thread. The id is stored under advertisingId, and if the fetch fails the preference
     * keeps its previous value.
     */
    public static void getGoogleAdvertiserId() {
        ThreadManager.getInstance().doWork(() -> {
            try {
                SharedPreferences preferences = Utils.getPrefs(GalraNex.getInstance());
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(GalraNex.getInstance().getApplicationContext());
                if (preferences != null) {
                    String advertisingId = adInfo.getId();
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("advertisingId", advertisingId);
                    editor.apply();
                }
            } catch (Throwable ignored) {
            }
        });
    }

    /**
     * Asks about the package named by the fixed literal, not about the context's own package name.
     * Returns null when no installer is recorded or the lookup throws.
     */
    public static String getGalraNexInstallerPackage(Context contxt) {
        try {
            String installerPackage = contxt.getPackageManager()
                    .getInstallerPackageName("com.galranex.galranex");
            return installerPackage;

        } catch (Throwable ex) {
            return null;
        }
    }

    /**
     * Build.MODEL, with an empty-string fallback if reading it throws.
     */
    public static String getdeviceModelName() {
        String model = "";
        try {
            model = Build.MODEL;

        } catch (Throwable ex) {
        }
        return model;

    }

    private void writeLog(String message) {

    }

    /**
     * Build.BRAND, with an empty-string fallback if reading it throws.
     */
    public static String getdeviceBrandName() {
        String brand = "";
        try {
            brand = Build.BRAND;
        } catch (Throwable ignored) {
        }
        return brand;
    }

    /**
     * Shows the dialog built by Dialogs.AppUpdate; any failure is swallowed.
     */
    public static void appUpdatePopUp(Activity activity) {
        try {
            Dialogs.AppUpdate(activity);
        } catch (Throwable ignore) {

        }
    }


    /**
     * Opens the file named after the package plus _preferences, the same name the platform's
     * default shared preferences use, so these values are shared with any code reading the default
     * preferences.
     */
    public static SharedPreferences getPrefs(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Passes flagName as input data to BlockPackagesOperations, which reads it back under the key
     * flagName. The work runs under the Sync tag once a network is connected, and each call
     * enqueues a separate request.
     */
    public static void GetPackage(String flagName) {
        try {
            Data.Builder builder = new Data.Builder();
            builder.putString("flagName", flagName);
            WorkManager workManager = WorkManager.getInstance(GalraNex.getInstance());
            Constraints.Builder constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(BlockPackagesOperations.class).addTag("Sync").setInputData(builder.build()).setConstraints(constraints.build()).build();
            workManager.enqueue(workRequest);
        } catch (Throwable ignore) {

        }
    }


    /**
     * A null context, or a null or empty message, shows nothing; otherwise the toast uses the
     * application context.
     */
    public static void toast(Context activity, String message) {
        try {
            if (activity != null) {
                if (message != null && !message.isEmpty()) {
                    Toast.makeText(GalraNex.getInstance(), message, Toast.LENGTH_LONG).show();
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Shows the overlay layout as a toast along the bottom edge at full width, using the caller's
     * context.
     */
    private static void showOverLayView(Context context) {
        try {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.whatsapp_window_overlay_layout, null);
            Toast toast = new Toast(context);

            toast.setView(layout);
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        } catch (Throwable ignored) {
        }

    }

    /**
     * Picks the layout by whether the message contains the lowercase word status; any other text,
     * including a capitalized Status, gets the group layout. The toast sits along the top edge at
     * full width.
     */
    public static void showDailiCustomToast(String message) {
        try {
            Context context = GalraNex.getInstance().getApplicationContext();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                View layout;
                if (message.contains("status")) {
                    layout = inflater.inflate(R.layout.window_whatsappoverlay_layout_daily, null);

                } else {
                    layout = inflater.inflate(R.layout.window_whatsappoverlay_layout_daily_group, null);

                }
                TextView text = layout.findViewById(R.id.text);
                text.setText(message);
                Toast toast = new Toast(GalraNex.getInstance().getApplicationContext());
                toast.setView(layout);
                toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.show();
            }
        } catch (Throwable ignored) {
        }
    }


    /**
     * Copies TbkConstants.referal_camp_amount into the shared whatsup_title field before showing
     * it, so that global keeps the copied value after the toast.
     */
    public static void showCustomToast(Context context) {
        try {

            TbkConstants.whatsup_title = TbkConstants.referal_camp_amount;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View layout = inflater.inflate(R.layout.window_whatsappoverlay_layout, null);
            TextView text = layout.findViewById(R.id.text);
            text.setText(TbkConstants.whatsup_title);

            Toast toast = new Toast(context);
            toast.setView(layout);
            toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        } catch (Throwable ignored) {
        }
    }


    /**
     * Glide is bound to the application context, so these loads are not tied to the lifecycle of
     * the view's activity.
     */
    public static void setDrawableToView(ImageView view, int drawableId) {
        try {
            Glide.with(GalraNex.getInstance()).load(drawableId).into(view);
        } catch (Throwable ignored) {
        }
    }

    public static void setDrawableToView(ImageView view, String url) {
        try {
            Glide.with(GalraNex.getInstance()).load(url).into(view);
        } catch (Throwable ignored) {
        }
    }

    /**
     * The drawable shows while the url loads.
     */
    public static void setDrawableToView(ImageView view, String url, int drawableId) {
        try {
            Glide.with(GalraNex.getInstance()).load(url).placeholder(drawableId).into(view);
        } catch (Throwable ignored) {
        }
    }

    /**
     * LinearLayoutTarget receives the loaded drawable and applies it to the layout.
     */
    public static void setDrawableToLinearLayout(LinearLayout layout, int drawableId) {
        try {
            Glide.with(GalraNex.getInstance()).load(drawableId).into(new LinearLayoutTarget(layout));
        } catch (Throwable ignored) {
        }
    }


    /**
     * Maps the network country ISO code to a code through the CountryCodes array, reading each
     * entry as two comma-separated fields: field 0 is returned when field 1 matches the ISO code.
     * The default 91 is returned when nothing matches, when there is no network country (empty
     * ISO), or when anything throws, such as an entry with no comma.
     */
    public static String GetCountryZipCode() {
        String CountryID = "";
        String CountryZipCode = "91";
        try {
            TelephonyManager manager = (TelephonyManager) GalraNex.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            CountryID = manager.getNetworkCountryIso().toUpperCase();
            String[] countryCodes = GalraNex.getAppContext().getResources().getStringArray(R.array.CountryCodes);
            for (String entry : countryCodes) {
                String[] fields = entry.split(",");
                if (fields[1].trim().equals(CountryID.trim())) {
                    CountryZipCode = fields[0];
                    break;
                }
            }
            return CountryZipCode;
        } catch (Throwable e) {
            return CountryZipCode;
        }
    }


    /**
     * Creates the shared analytics instance on GalraNex on first use; appName is sent as the
     * galranex_event parameter. Unlike sendFirebaseEvent, this method sends eventType without
     * filtering its characters.
     */
    public static void sendFirebaseEvents(String eventType, String appName) {
        try {
            if (GalraNex.firebaseAnalytics == null) {
                GalraNex.firebaseAnalytics = FirebaseAnalytics.getInstance(GalraNex.getInstance());
            }

            Bundle params = new Bundle();
            params.putString("galranex_event", appName);
            GalraNex.firebaseAnalytics.logEvent(eventType, params);
        } catch (Throwable ignored) {
        }
    }

    public static void sendFirebaseEvent(String customEvent) {

        try {
            if (GalraNex.firebaseAnalytics == null) {
                GalraNex.firebaseAnalytics = FirebaseAnalytics.getInstance(GalraNex.getInstance());
            }

            Bundle params = new Bundle();
            // Strips every character outside ASCII letters, digits and underscore to form the
            // event name, so "My App 2!" becomes "MyApp2". A name made only of stripped characters
            // becomes empty.
            GalraNex.firebaseAnalytics.logEvent(customEvent.replaceAll("[^A-Za-z0-9_]+", ""), params);

        } catch (Throwable ignored) {

        }


    }

    /**
     * nextInt(3) + 1 gives 1, 2 or 3 with equal odds, selecting one of three fixed ages to store
     * through DBUtil.
     */
    public static void getAge() {
        try {
            Random random = new Random();
            int rand = random.nextInt(3) + 1;

            switch (rand) {
                case 1:
                    DBUtil.setAgeForJaldevel("18");
                    break;
                case 2:
                    DBUtil.setAgeForJaldevel("25");
                    break;
                case 3:
                    DBUtil.setAgeForJaldevel("35");
                    break;
            }
        } catch (Throwable ignored) {

        }
    }


    /**
     * Writes only when WRITE_EXTERNAL_STORAGE is granted. getBufferedWriter has already appended
     * the text, so this adds the line break and closes the writer, which flushes both to the file.
     */
    public static void appendLog(String text) {
        try {
            if (ContextCompat.checkSelfPermission(GalraNex.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                BufferedWriter buf = getBufferedWriter(text);
                buf.newLine();
                buf.close();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Opens TBKLogs.txt at the external storage root in append mode, creating it if missing, then
     * appends the text without flushing. The caller owns the returned writer and must close it, or
     * the text may never reach the file.
     */
    private static BufferedWriter getBufferedWriter(String text) throws IOException {
        File sdCard = Environment.getExternalStorageDirectory();
        File logFile = new File(sdCard, "TBKLogs.txt");
        File checkFile = new File(logFile.getAbsolutePath());
        if (!checkFile.exists()) {
            checkFile.createNewFile();
        }
        BufferedWriter buf = new BufferedWriter(new FileWriter(checkFile, true));

        if (checkFile.length() > 1000) {
            buf.write("");
            buf.flush();
        }
        buf.append(text);
        return buf;
    }


    /**
     * Passes flagName as input data to DexgaurdOperations under the Sync tag, waiting for a
     * connected network; each call enqueues a separate request.
     */
    public static void SendfraudDetectionOperation(String flagName) {
        try {

            Data.Builder builder = new Data.Builder();
            builder.putString("flagName", flagName);
            WorkManager workManager = WorkManager.getInstance(GalraNex.getInstance());
            Constraints.Builder constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DexgaurdOperations.class).addTag("Sync").setInputData(builder.build()).setConstraints(constraints.build()).build();
            workManager.enqueue(workRequest);


        } catch (Throwable ignored) {
        }
    }

    /**
     * Sets TbkConstants.isFeedbackLoaded before parsing, so it is true even when no app can open
     * the link. Launch happens only when some activity resolves the view intent; otherwise nothing
     * opens.
     */
    public static void openWebUrl(String TaskUrl, String app_Name) {
        try {
            // Default activity launch
            TbkConstants.isFeedbackLoaded = true;
            Uri uri = Uri.parse(TaskUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);


            //Launch only if a default app for opening the url exists
            if (intent.resolveActivity(GalraNex.getInstance().getApplicationContext().getPackageManager()) != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                GalraNex.getInstance().getApplicationContext().startActivity(intent);
            }
        } catch (Throwable ignored) {
        }

        // This is outside the try, so the event fires even when the launch failed, provided
        // app_Name is not empty.
        if (!TextUtils.isEmpty(app_Name))
            sendFirebaseEvent(app_Name);
    }

    /**
     * Follows the same steps as openWebUrl: it builds a plain view intent and sets the same
     * feedback flag, and no custom tab is built here.
     */
    public static void openCustomTabUrl(String TaskUrl, String app_Name) {
        try {
            // Default activity launch
            TbkConstants.isFeedbackLoaded = true;
            Uri uri = Uri.parse(TaskUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);


            //Launch only if a default app for opening the url exists
            if (intent.resolveActivity(GalraNex.getInstance().getApplicationContext().getPackageManager()) != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                GalraNex.getInstance().getApplicationContext().startActivity(intent);
            }
        } catch (Throwable ignored) {
        }

        // This is outside the try, so the event is logged even if opening the link failed.
        if (!TextUtils.isEmpty(app_Name))
            sendFirebaseEvent(app_Name);
    }

    /**
     * Targets the com.whatsapp package with any MIME type, granting read access to the stream uri
     * and sending the filepath argument as text after ~NL~ conversion. If the package is absent,
     * startActivity throws ActivityNotFoundException, which is swallowed.
     */
    public static void shareVideoWhatsApp(Context context, Uri uri, String filepath) {

        try {
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("*/*");
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, filepath.replaceAll("~NL~", "\n"));
            context.startActivity(whatsappIntent);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Shares an image uri together with text to the com.whatsapp package once isAppInstalled
     * confirms a launcher entry. getPackageInfo checks again and throws, caught here, if the
     * package has gone in the meantime.
     */
    public static void shareApkMessage(Context context, String message, Uri uri) {
        boolean app_installed;
        app_installed = Utils.isAppInstalled("com.whatsapp");
        if (app_installed) {
            try {
                context.getPackageManager().getPackageInfo("com.whatsapp", 0);
                Intent share = new Intent();
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.setPackage("com.whatsapp");
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, message.replaceAll("~NL~", "\n"));
                context.startActivity(share);
            } catch (Throwable ignored) {
            }
        } else {
            Utils.CustonToast(GalraNex.getInstance(), "WhatsApp not installed");
        }
    }

    /**
     * Sends text only, as plain text, to the com.whatsapp package; a missing package shows a toast
     * instead.
     */
    public static void shareApkMessageSec(Context context, String message) {
        boolean app_installed;
        app_installed = Utils.isAppInstalled("com.whatsapp");
        if (app_installed) {
            try {
                context.getPackageManager().getPackageInfo("com.whatsapp", 0);
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.putExtra(Intent.EXTRA_TEXT, message.replaceAll("~NL~", "\n"));
                share.setPackage("com.whatsapp");
                share.setType("text/plain");
                context.startActivity(share);
            } catch (Throwable ignored) {
            }

        } else {
            Utils.CustonToast(GalraNex.getInstance(), "WhatsApp app not installed");
        }
    }


    /**
     * The chooser is its own intent, so it gets NEW_TASK separately from the inner share intent.
     * Tracking is recorded as soon as startActivity returns.
     */
    public static void DefaultShareSec(Activity context, String message) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(Intent.EXTRA_TEXT, message.replaceAll("~NL~", "\n"));
            Intent chooserIntent = Intent.createChooser(shareIntent, "Share");
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooserIntent);
            TrackingAPI.TrackSocialShare(context, "default", 1);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Splits milliseconds into hours, remaining minutes and remaining seconds, dropping leftovers
     * and never capping hours at 24. For 3,725,000 ms: 1 hour; 62 total minutes minus 60 gives 2;
     * 3725 seconds minus 3720 gives 5, so the result is "01:02:05".
     */
    public static String formatTime(long ms) {
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(ms),
                TimeUnit.MILLISECONDS.toMinutes(ms) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(ms)),
                TimeUnit.MILLISECONDS.toSeconds(ms) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(ms)));
    }

    /**
     * Minutes are not capped at 60 and the parts are joined by a hyphen. For 125,500 ms: 2
     * minutes, leaving 5,500 ms, which gives 5 seconds, so the result is "02-05".
     */
    public static String formatTresureTime(long ms) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(ms);
        ms = ms -TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(ms);
        return String.format(Locale.ENGLISH, "%02d", minutes) + "-" + String.format(Locale.ENGLISH, "%02d", seconds);
    }

    /**
     * Keeps only the seconds within the current minute: 125,500 ms gives 125 minus 120, so the
     * result is "05".
     */
    public static String formatTimeSeconds(long ms) {
        return String.format(Locale.ENGLISH, "%02d",
                TimeUnit.MILLISECONDS.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(ms)));
    }

    /**
     * Compares calendar days in the device's default time zone, so two instants may count as the
     * same day in one zone and not in another. The ERA check stops equal year numbers from
     * matching across eras.
     */
    public static boolean isSameDay(long date1, long date2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(date2);
        boolean sameDay = calendar1.get(Calendar.ERA) == calendar2.get(Calendar.ERA) &&
                calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
        return sameDay;
    }

    /**
     * Counts whole days from start_date to today, with both dates parsed as midnight in the
     * default zone, so a future date gives a negative number. The conversion truncates, so a gap
     * shortened to 23 hours by a daylight-saving change counts as 0 days. Unparseable or null
     * input returns 0.
     */
    public static long _dateDifference(String start_date) {
        try {
            String end_date = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date startDate = sdf.parse(start_date);
            Date endDate = sdf.parse(end_date);
            long diff = endDate.getTime() - startDate.getTime();
            return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Draws the view at its laid-out size. A view that has not been measured has width or height
     * 0, and createBitmap then throws an IllegalArgumentException that nothing here catches.
     */
    public static Bitmap takeScreenShot(View layout) {
        Bitmap screenshot = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        layout.draw(canvas);
        return screenshot;
    }

    /**
     * A plain subtraction in whatever unit the arguments use; nothing is converted to hours.
     */
    public static long hourDifference(long startTime, long finalTime) {
        return finalTime - startTime;
    }

    public static String getDomainName(String url) {
        try {
            URI uri = new URI(url);
            String domain = uri.getHost();
            return domain.startsWith("www.") ? domain.substring(4) : domain;
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Uses the same identity fields as taskComplete plus the current time in milliseconds under
     * DATE, so successive calls produce different ciphertexts. Only Exception is caught here, and
     * a failure returns an empty string.
     */
    public static String createTBKPRoAuthToken() {
        try {
            JSONObject parameters = new JSONObject();
            parameters.put("USER_ID", GalraNex.getUserId_2());
            parameters.put("TOKEN", GalraNex.getToken());
            parameters.put("VER_ID", GalraNex.getAppVersion());
            parameters.put("DATE", Calendar.getInstance().getTimeInMillis());
            String acceptValue = AesWithCbc.encrypt(parameters.toString());
            return acceptValue;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Uses the app-specific external files directory when external storage is mounted and the
     * internal files directory otherwise; neither needs a storage permission.
     */
    public static File getAbsoluteFile(String fileName) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return new File(GalraNex.getInstance().getExternalFilesDir(null), fileName);
        }
        return new File(GalraNex.getInstance().getFilesDir(), fileName);
    }

    /**
     * Builds but does not show a non-cancelable, title-less dialog with a transparent background,
     * no dimming and the primary_dark status bar color. requestWindowFeature has to come before
     * setContentView, or the platform throws. Returns null if any step fails, so callers must
     * check before showing it.
     */
    public static Dialog loadingDialog(Activity activity) {
        try {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            dialogWindow.setAttributes(lp);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialogWindow.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));
            dialog.setCancelable(false);
            return dialog;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Builds the same undimmed, non-cancelable dialog as loadingDialog but with the caller's
     * layout, centered vertically; returns null on failure.
     */
    public static Dialog getDialog(Activity activity, int res) {
        try {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(res);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER_VERTICAL;
            lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            dialogWindow.setAttributes(lp);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialogWindow.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));
            dialog.setCancelable(false);
            return dialog;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Compares the argument against the fully qualified class name of each running service, so it
     * must be a class name. From API 26 getRunningServices reports only the app's own services.
     */
    public static boolean isServiceRunning(String servicePackageName, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (servicePackageName.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new Retrofit instance and service proxy on every call, using Gson for bodies and
     * RxJava2 call adapters. A caller that keeps the returned ApiService avoids rebuilding the
     * client.
     */
    public static ApiService apiService()
    {

        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.example")
                .client(getHttpClient())
                .build()
                .create(ApiService.class);

    }

    /**
     * Allows 50 seconds to connect and 70 seconds to read. HttpInterceptor is an application
     * interceptor, so it runs once per call rather than once per redirect or retry.
     */
    private static OkHttpClient getHttpClient() {

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(50, TimeUnit.SECONDS)
                .readTimeout(70, TimeUnit.SECONDS);

        okHttpClientBuilder.addInterceptor(new HttpInterceptor());

        return okHttpClientBuilder.build();
    }

    /**
     * Returns a new container on each call; the caller owns it and must dispose it.
     */
    public static CompositeDisposable getCompositeDisposable()
    {
        return new CompositeDisposable();
    }


    /**
     * Routes every navigation the hidden WebView attempts: store URLs go to the store, URLs that
     * parse to an intent naming a package open that package's store page, and anything else is
     * loaded again in the same WebView.
     */
    private static class NewMyCustomWebViewClient extends WebViewClient {

        private final Activity context;

        public NewMyCustomWebViewClient(Activity context) {
            this.context = context;
        }

        /**
         * The method returns true on every path, including after a caught error, which tells the
         * WebView the navigation was handled, so it never follows the link by itself. The final
         * else therefore loads the URL explicitly.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String taskUrlToLoad) {

            try {
                if (taskUrlToLoad.contains("https://play.google.com/store/apps/details")
                        || taskUrlToLoad.contains("market://details")) {
                    NewRedirectPlayStore(taskUrlToLoad, context);
                } else {
                    // parseUri with flags 0 reads any package carried in the URL's intent
                    // fragment; a plain web link yields no package.
                    Intent intent = Intent.parseUri(taskUrlToLoad, 0);
                    intent.setAction(Intent.ACTION_VIEW);
                    String pkgName = intent.getPackage();
                    if (pkgName != null && !pkgName.isEmpty()) {
                        NewredirectPlayStoreWithPackage(pkgName, context);
                    } else {
                        view.loadUrl(taskUrlToLoad);
                    }
                }

            } catch (Throwable ignored) {
            }
            return true;
        }
    }

}
