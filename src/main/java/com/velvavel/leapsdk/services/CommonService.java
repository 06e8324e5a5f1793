/*
 * Handles SDK background tasks by intent action on the IntentService worker thread. Manual opt-out
 * and opt-in sync their state; SUBMIT_DATA syncs or applies consent, then checks the user and
 * state and schedules the wifi up-sync alarm; SYNC_DATA syncs when enabled; the periodic alarm
 * trigger syncs on Wi-Fi with an active state; GCM registration stores a valid token. Every branch
 * runs inside one try block whose exceptions are discarded, so a failing step silently ends
 * handling before stopSelf. applyConsentState maps the current opt-in state onto
 * AnalyticsController calls.
 */
package com.velvavel.leapsdk.services;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.iid.InstanceID;

import app.core.AnalyticsController;
import app.core.OptInState;
import app.core.SdkException;
import app.core.SdkUtils;
import app.core.SyncHelper;
import app.core.UserManager;

public class CommonService extends BaseSdkService {

    private String logTag = CommonService.class.getSimpleName();

    static {
        (new String[1])[0] = "global";
    }

    /**
     * The class name becomes the IntentService worker thread name.
     */
    public CommonService() {
        super(CommonService.class.getName());
    }

    /**
     * Does not call super, so the base class's SDK initialization is not run by this handler.
     */
    @Override
    public void onHandleIntent(Intent intent) {

        try {

            Context context = getApplicationContext();

            if ("com.velvavel.leapsdk.services.CommonService.OPT_OUT".equals(intent.getAction())) {
                SyncHelper.syncWithState(OptInState.STABLE_MANUAL_OPT_OUT);
            } else if ("com.velvavel.leapsdk.services.CommonService.OPT_IN".equals(intent.getAction())) {
                SyncHelper.syncWithState(OptInState.STABLE_MANUAL_OPT_IN);
            } else if ("com.velvavel.leapsdk.services.CommonService.SUBMIT_DATA".equals(intent.getAction())) {

                // When sync is disabled, consent is applied instead of posting data.
                if (OptInState.isSyncEnabled(null)) {
                    // Post data to server.
                    UserManager.initializeUser(context, false);
                    SyncHelper.trySync();
                } else {

                    // Apply consent/opt in banner state
                    applyConsentState();
                }

                // Both paths need a saved user; a null user throws, and the outer catch swallows
                // it, so no alarm is scheduled.
                if (UserManager.getCurrentUser() != null) {

                    // A null or inactive parsed state raises SdkException, which also ends
                    // handling without scheduling the alarm.
                    OptInState state = OptInState.parseState(SdkUtils.getStringPref(null, "SP_SDK_APPLICATION_STATE_KEY"));

                    if (state != null && state.isActive()) {

                        boolean isWifiUpSyncAlarmSet = SdkUtils.getBooleanPref(context, "sp_is_wifi_up_sync_alarm_set");
                        // The alarm is scheduled only while the stored flag is false.
                        if (!isWifiUpSyncAlarmSet) {
                            // wifi up sync alarm is not created yet. This is the time to schedule it.
                            SdkUtils.scheduleWifiUpSyncAlarm(context);
                        }
                    } else {
                        throw new SdkException(3, "Invalid application state... aborting... state: " + state);
                    }
                } else {
                    throw new IllegalStateException("User is NULL!!!");
                }

            } else if ("com.velvavel.leapsdk.services.CommonService.SYNC_DATA".equals(intent.getAction())) {
                // Post data to server.
                if (OptInState.isSyncEnabled(null)) {
                    SyncHelper.trySync();
                }
            } else if ("com.velvavel.leapsdk.services.CommonService.PERIODIC_ALARM_TRIGGER".equals(intent.getAction())) {

                OptInState state = OptInState.getState(getApplicationContext());
                // getActiveNetworkInfo returns null when no network is active, which the null
                // check below covers.
                NetworkInfo activeNetwork = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

                // Periodic work runs only on Wi-Fi and only for an active state.
                if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {

                    if (state != null && state.isActive()) {

                        boolean isNetworkAvail = SdkUtils.isNetworkAvailable();

                        if (isNetworkAvail) {
                            // Consent is applied before isSyncEnabled is checked, so the sync
                            // decision sees any opt-in or opt-out just forwarded.
                            applyConsentState();

                            if (OptInState.isSyncEnabled(null)) {
                                SyncHelper.trySync();
                            }
                        }
                    }
                }
            } else if ("com.velvavel.leapsdk.services.CommonService.GCM_REGISTRATION".equals(intent.getAction())) {
                InstanceID instanceID = InstanceID.getInstance(getApplicationContext());
                String token;
                // InstanceID.getToken blocks on the network; it is safe here because
                // onHandleIntent runs off the main thread.
                token = instanceID.getToken("YOUR_GCM_SENDER_ID", "GCM", null);
                // An invalid token is logged and not saved.
                if (SdkUtils.isValidToken(token)) {
                    SdkUtils.saveGcmToken(token);
                } else {
                    SdkUtils.logMessage("sdk_ ", "Problem with GCM service");

                }
            }
        } catch (Exception ignore) {

        }
        // Reached after every action, because all exceptions are caught above.
        stopSelf();
    }

    /**
     * Forwards consent only for an active current state, making at most one call because opt-in
     * returns first. Manual stable states are skipped: with STABLE_MANUAL_OPT_IN and isOptedIn
     * true, nothing is called. Exceptions are discarded.
     */
    private void applyConsentState() {

        try {
            OptInState state = OptInState.getCurrentState();

            if (state != null && state.isActive()) {

                if (OptInState.isOptedIn() && state != OptInState.STABLE_MANUAL_OPT_IN) {
                    AnalyticsController.optIn(getApplicationContext());
                    return;
                }
                if (OptInState.isOptedOut() && state != OptInState.STABLE_MANUAL_OPT_OUT) {
                    AnalyticsController.optOut(getApplicationContext());
                }
            }
        } catch (Exception ignore) {

        }
    }
}
