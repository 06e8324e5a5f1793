/*
 * Sets up app-wide state when the process starts and hands shared services to the rest of the app,
 * mostly through static accessors. onCreate stores the application context and this instance in
 * statics first, then reads the first-install flag and fetches Firebase Analytics on a background
 * thread, so those keep their defaults until that task runs. Two preference stores coexist: an
 * encrypted one opened lazily by initSharedPreference, whose keys and values saveInPrefs and
 * getFromPrefs also pass through AesWithCbc, and plain preferences from Utils.getPrefs holding the
 * first-install flag. The request queue, analytics trackers and CPX survey client are built on
 * demand.
 */
package com.galranex.galranex;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import androidx.multidex.MultiDex;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;
import androidx.work.Configuration;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeopinion.cpxresearchlib.CPXResearch;
import com.makeopinion.cpxresearchlib.models.CPXConfiguration;
import com.makeopinion.cpxresearchlib.models.CPXConfigurationBuilder;
import com.makeopinion.cpxresearchlib.models.CPXStyleConfiguration;
import com.makeopinion.cpxresearchlib.models.SurveyPosition;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Keys;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;
import com.jaldevel.sdk.Jaldevel;
import com.jaldevel.sdk.JaldevelListener;

import dagger.hilt.android.HiltAndroidApp;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;

@HiltAndroidApp
public class GalraNex extends Hilt_GalraNex implements Configuration.Provider {

    public static String country = "91";
    public static String qurekaReferralMessage = "";
    public static boolean isFromNotificationCenter = false;
    /**
     * Assigned in onCreate; getAppContext, getUserId_2 and getToken read it and see null before
     * then.
     */
    private static Context context;
    private static final String PROPERTY_ID = "UA-XXXXXXXX-X";
    public static Jaldevel survey;
    public static JaldevelListener uListener;
    public static int jaldevelReward;
    public static String jaldevelCheckFlag = "N";
    /**
     * One tracker per TrackerName, filled lazily by getTracker, whose synchronized modifier guards
     * every access.
     */
    private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();
    private static GalraNex mInstance;
    private RequestQueue mRequestQueue;
    private static final String TAG = "GalraNex";
    public static FirebaseAnalytics firebaseAnalytics;
    public String getAppNativeKey() {
        // Decodes a fixed Base64 constant as UTF-8 on every call; nothing is cached.
        byte[] data = Base64.decode("dThOMXI1UzRrNkg1QTh4Mw==", Base64.DEFAULT);
        return new String(data, StandardCharsets.UTF_8);
    }

    SharedPreferences sharedPreferences;
    public SharedPreferences initSharedPreference() {
        if(sharedPreferences != null) return sharedPreferences;

        // Any Throwable from the encrypted path falls back to plain private preferences of the
        // same name. Both paths reach GalraNex.getInstance(), so this must run after onCreate has
        // set mInstance.
        try {
            return sharedPreferences = EncryptedSharedPreferences.create(this, TbkConstants.SHARED_PREFERENCE_NAME, getMasterKey(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Throwable throwable) {
            return sharedPreferences = GalraNex.getInstance().getSharedPreferences(TbkConstants.SHARED_PREFERENCE_NAME, MODE_PRIVATE);
        }
    }

    public MasterKey getMasterKey() throws GeneralSecurityException, IOException {
        // The first attempt pins an explicit spec under the default alias: AES-GCM, no padding,
        // 256-bit key, for encrypt and decrypt; if that throws, the builder's AES256_GCM scheme is
        // used instead.
        try {
            KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(
                    MasterKey.DEFAULT_MASTER_KEY_ALIAS,
                    KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT
            )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build();
            return new MasterKey.Builder(GalraNex.getInstance())
                    .setKeyGenParameterSpec(keyGenParameterSpec)
                    .build();
        } catch (Throwable throwable) {
            return new MasterKey.Builder(GalraNex.getInstance())
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
        }
    }

    /**
     * Plain preferences, separate from the encrypted store; within this class only
     * IS_FIRST_INSTALL lives here, written by saveValue and read in onCreate.
     */
    private SharedPreferences prefs;

    // Enum for the tracker names.
    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
    }

    public void saveInPrefs(String key, String value) {
        try {
            // Key and value are both encrypted with AesWithCbc on top of the store's own
            // encryption; apply() writes asynchronously and any failure is dropped.
            initSharedPreference().edit().putString(AesWithCbc.encrypt(key), AesWithCbc.encrypt(value)).apply();
        } catch (Throwable ignored) {
        }
    }

    public String getFromPrefs(String key) {
        // The key is encrypted again for the lookup, so an entry is found only if encrypt gives
        // the same output it gave when saving. Unlike saveInPrefs, exceptions here reach the
        // caller.
        return AesWithCbc.decrypt(initSharedPreference().getString(AesWithCbc.encrypt(key), ""));
    }

    public static String getAppVersion() {
        return "52.0";
    }

    synchronized public Tracker getTracker(TrackerName trackerName) {
        try {
            if (!mTrackers.containsKey(trackerName)) {
                GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
                Tracker t;
                // Every name except GLOBAL_TRACKER, APP_TRACKER included, gets the XML-configured
                // tracker; only GLOBAL_TRACKER uses PROPERTY_ID.
                if (trackerName == TrackerName.APP_TRACKER || trackerName != TrackerName.GLOBAL_TRACKER) {
                    t = analytics.newTracker(R.xml.analytics);
                } else {
                    t = analytics.newTracker(PROPERTY_ID);
                }
                t.enableAdvertisingIdCollection(true);
                analytics.enableAutoActivityReports(this);
                mTrackers.put(trackerName, t);
            }
        } catch (Throwable ignored) {
        }

        // If creating the tracker threw, nothing was cached, so this returns null and the next
        // call tries again.
        return mTrackers.get(trackerName);
    }

    /**
     * Stays false until onCreate's background read replaces it; that read defaults to true when no
     * flag is stored, so an early caller on a fresh install can still see false.
     */
    private boolean isFirstInstall = false;

    public boolean isFirstInstall() {
        return isFirstInstall;
    }

    public void setFirstInstall(boolean firstInstall) {
        isFirstInstall = firstInstall;
        // The field changes at once, while the write to prefs happens later on the ThreadManager
        // worker.
        saveValue(firstInstall);
    }

    private void saveValue(boolean firstInstall) {
        ThreadManager.getInstance().doWork(() -> {
            try {
                // prefs is null if onCreate failed before assigning it; the exception is swallowed
                // and the flag is not persisted.
                prefs.edit().putBoolean("IS_FIRST_INSTALL", firstInstall).apply();
            } catch (Throwable ignored) {
            }
        });
    }

    public static Context getAppContext() {
        return GalraNex.context;
    }

    public static GalraNex getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Built on first use with the application context and reused for every later request.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return mRequestQueue;
    }

    public void addToRequestQueue(Request req, String tag) {
        try {
            // A null or empty tag falls back to TAG.
            req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
            getRequestQueue().add(req);
        } catch (Throwable ignored) {
        }
    }

    public void addToRequestQueue(Request req) {
        try {
            req.setTag(TAG);
            getRequestQueue().add(req);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds a fresh SessionManager from the static context on every call and returns the UserId
     * entry, or null when it is absent.
     */
    public static String getUserId_2() {
        String userId;
        SessionManager sessionManager = new SessionManager(context);
        HashMap<String, String> user = sessionManager.getUserDetails();
        userId = user.get("UserId");
        return userId;
    }
    public static String getToken() {
        String token;
        SessionManager sessionManager = new SessionManager(context);
        HashMap<String, String> user = sessionManager.getUserDetails();
        token = user.get("Token");
        return token;
    }
    private CPXResearch cpxResearch;

    /**
     * Null until initCPX succeeds; it stays null when there is no user id or initialisation
     * throws.
     */
    public CPXResearch getCpxResearch() {
        return cpxResearch;
    }

    public void initCPX() {
        try {

            // A user id of "  " trims to empty and returns here; each getUserId_2 call reads the
            // session again.
            if (getUserId_2() == null || TextUtils.isEmpty(getUserId_2().trim()))
                return;

            CPXStyleConfiguration style = new CPXStyleConfiguration(SurveyPosition.SideRightNormal, getString(R.string.cpx_init_text), 20, "#ffffff", "#ffaf20", true);
            CPXConfiguration config = new CPXConfigurationBuilder(Keys.cpxAppId, getUserId_2(), Keys.cpxHash, style).build();
            cpxResearch = CPXResearch.Companion.init(config);
            cpxResearch.setLogMode(true);
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs when the base context is attached, before onCreate, which installs MultiDex a
        // second time.
        androidx.multidex.MultiDex.install(this);
    }

    /** WorkManager's JobScheduler ids start above 1, the id of KeepAliveService's hourly job. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setJobSchedulerJobIdRange(2, Integer.MAX_VALUE).build();
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/galranex/galranex/GalraNex;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();

        try {

            // context and mInstance are set before anything else because the steps below, and the
            // static accessors, read them.
            GalraNex.context = getApplicationContext();

            mInstance = this;

            MultiDex.install(getInstance());

            prefs = Utils.getPrefs(getInstance());

            // Both reads run off the main thread, so isFirstInstall and firebaseAnalytics stay
            // false and null until this task runs; separate catches keep one failure from skipping
            // the other.
            ThreadManager.getInstance().doWork(() -> {
                try {
                    isFirstInstall = prefs.getBoolean("IS_FIRST_INSTALL", true);
                } catch (Throwable ignored) {
                }

                try {
                    firebaseAnalytics = FirebaseAnalytics.getInstance(getInstance());
                } catch (Throwable ignored) {
                }
            });
        } catch (Throwable ignored) {
        }
    }
}
