/*
 * Drives SDK registration as a state machine over the stored OptInState. For REGISTRATION_REQUEST
 * it initializes the SDK, then, depending on the starting state, schedules a retry, registers and
 * verifies the user, or syncs user metadata. Once the state is stable, it either reprocesses the
 * user and syncs an opt-in state or syncs an opt-out state, writing that state only when the
 * server accepts it. The switch cases fall through, so a fresh start runs each later stage in one
 * pass. The OPT_IN action re-initializes an active, not-opted-out user. Exceptions are discarded,
 * and finally logs and stops the service.
 */
package com.velvavel.leapsdk.services.registration;

import android.content.Context;
import android.content.Intent;

import com.velvavel.leapsdk.services.BaseSdkService;

import app.core.AppContextProvider;
import app.core.NullSafeJson;
import app.core.OptInState;
import app.core.RegisterNVerifyRequest;
import app.core.RegistrationVerificationResponse;
import app.core.SdkInitializer;
import app.core.SdkUtils;
import app.core.SyncHelper;
import app.core.SyncRequest;
import app.core.SyncResult;
import app.core.UserManager;

public class RegistrationService extends BaseSdkService {

    @Override
    public void onHandleIntent(Intent intent) {

        try {

            Context context = getApplicationContext();

            if ("com.velvavel.leapsdk.services.RegistrationService.REGISTRATION_REQUEST".equals(intent.getAction())) {
                SdkUtils.initSdk(context);
                OptInState initState = OptInState.getState(context);
                SdkUtils.logMessage("sdk_ ", "Sdk starting state : " + initState.name());
                SdkInitializer.initialize(); //Initialize Sdk

                OptInState state;

                // SDK_STARTED falls into USER_CREATION_SUCCESSFUL, which falls into
                // META_DATA_FETCHED; only META_DATA_FETCHED breaks to the stable-state handling
                // below, and every other state returns.
                switch (initState) {

                    case CONNECTIVITY_FAILED:

                        /**
                         * User Registration Operation Failed during last call due to Connectivity issue
                         * Schedule Retry for User Registration
                         */

                        SdkUtils.scheduleRetry();
                        // Returning skips all stable-state work; the finally block still logs and
                        // stops the service.
                        return;
                    case SDK_STARTED: {

                        // Call user register n verify Api
                        RegisterNVerifyRequest.Builder verifyBuilder = new RegisterNVerifyRequest.Builder();
                        // The request carries the user's email, the host app's package name and
                        // the device payload from SyncHelper.
                        verifyBuilder.email = SdkUtils.getUserEmail(context);
                        verifyBuilder.packageName = context.getApplicationContext().getPackageName();
                        verifyBuilder.userDeviceInfo = SyncHelper.buildUserPayload();

                        RegisterNVerifyRequest verifyRequest = verifyBuilder.build();

                        SyncHelper syncHelper = new SyncHelper();
                        syncHelper.request = verifyRequest;
                        // The response is read straight after execute, so this call is used as a
                        // blocking request.
                        syncHelper.execute("PUBLIC_API_KEY_PLACEHOLDER");
                        RegistrationVerificationResponse response =
                                (RegistrationVerificationResponse) syncHelper.response;

                        // All four checks must pass; a null response or any failed flag logs the
                        // failure and returns before metadata sync.
                        if (response != null && response.getResult().isSuccess() && response.getResult().verified &&
                                response.success) {
                            SdkUtils.logMessage("sdk_ ", "User Registered N Verified successfully");
                        } else {
                            SdkUtils.logMessage("sdk_ ", "User Registration N Verification failed");
                            return;
                        }
                    }
                    // fall through to meta data sync
                    case USER_CREATION_SUCCESSFUL: {

                        // update state in preferences for further use
                        state = OptInState.getState(context);
                        SdkUtils.logMessage("sdk_ ", "Transient Sdk state : " + state.name());
                        // Metadata sync runs only for a transient, non-stable state; a stable
                        // state returns here without syncing.
                        if (!state.isTransient() || state.isStable()) {
                            return;
                        }
                        NullSafeJson user = UserManager.getCurrentUser(); //Get Current User
                        if (user == null) {
                            // Thrown into the outer catch, so the metadata sync is skipped and the
                            // failure goes unrecorded.
                            throw new RuntimeException("User is Null");
                        }
                        boolean isSyncSuccess = SyncHelper.syncUser(user,
                                true);  //Sync User
                        // A failed sync sets the persisted failure flag and returns, leaving the
                        // state unchanged so a later request re-enters this stage.
                        if (!isSyncSuccess) {
                            SdkUtils.setBooleanPref(AppContextProvider.appContext, "sdk_user_meta_data_syncing_failed", true);
                            SdkUtils.logMessage("sdk_ ", "Meta Data Sync Failed");
                            return;
                        }
                        // Advancing to META_DATA_FETCHED lets a later request start at the
                        // stable-state handling.
                        OptInState.setState(OptInState.META_DATA_FETCHED);
                        SdkUtils.setBooleanPref(AppContextProvider.appContext, "sdk_user_meta_data_syncing_failed", false);
                        SdkUtils.logMessage("sdk_ ", "Meta Data Sync Successful");
                    }
                    // fall through to stable state handling
                    case META_DATA_FETCHED:
                        break;
                    // Any state not listed, including stable ones, ends processing here.
                    default:
                        return;
                }

                state = OptInState.getState(context);
                SdkUtils.logMessage("sdk_ ", "Transient Sdk State : " + state.name());
                if (state.isStable()) {
                    OptInState stableState = OptInState.getStableState();

                    // decide whether the sdk processing has to run again for the stable state
                    boolean reProcess = SdkUtils.isFlexibleOptState(getApplicationContext());

                    // With an active stable state: when flexible, reprocess unless it is
                    // STABLE_MANUAL_OPT_OUT; when not flexible, reprocess only for
                    // STABLE_MANUAL_OPT_IN. A null or inactive stable state keeps the flag as
                    // read. Example: flexible with STABLE_AUTO_OPT_OUT gives true; not flexible
                    // with it gives false.
                    if (stableState != null && stableState.isActive()) {

                        if (reProcess) {
                            switch (stableState) {
                                case STABLE_MANUAL_OPT_OUT:
                                    reProcess = false;
                                    break;
                                default:
                                    reProcess = true;
                                    break;
                            }
                        } else {
                            switch (stableState) {
                                case STABLE_MANUAL_OPT_IN:
                                    reProcess = true;
                                    break;
                                default:
                                    reProcess = false;
                                    break;
                            }
                        }
                    }

                    if (reProcess) {
                        SdkUtils.logMessage("sdk_ ", "Sdk Processing Initiated...");
                        boolean isInitSuccessful = UserManager.initializeUser(context, true);  // Initialize User
                        if (isInitSuccessful) {
                            SdkUtils.logMessage("sdk_ ", "Sdk Processing Successful");

                            // A manual opt-in keeps its manual state; any other stable state is
                            // synced as STABLE_AUTO_OPT_IN. The local state changes only when the
                            // sync succeeds.
                            if (OptInState.getStableState() == OptInState.STABLE_MANUAL_OPT_IN) {
                                if (trySyncWithState(OptInState.STABLE_MANUAL_OPT_IN)) {
                                    OptInState.setState(OptInState.STABLE_MANUAL_OPT_IN);
                                }
                            } else if (trySyncWithState(OptInState.STABLE_AUTO_OPT_IN)) {
                                OptInState.setState(OptInState.STABLE_AUTO_OPT_IN);
                            }
                            // Cleared after a successful initialization even if the opt-in sync
                            // failed.
                            SdkUtils.setBooleanPref(AppContextProvider.appContext, "sdk_initial_data_up_syncing_failed", false);
                        } else {
                            // Initial Data UpSync Failed
                            // Set Flag
                            SdkUtils.setBooleanPref(AppContextProvider.appContext, "sdk_initial_data_up_syncing_failed", true);
                            SdkUtils.logMessage("sdk_ ", "Sdk Processing Failed");
                        }
                        // Returning keeps the opt-out sync below from running after reprocessing.
                        return;
                    }
                }

                // Reached only without reprocessing; a manual opt-out is synced as itself, and any
                // other stable state is synced as STABLE_AUTO_OPT_OUT.
                if (state.isStable()) {
                    if (OptInState.getStableState() == OptInState.STABLE_MANUAL_OPT_OUT) {
                        if (trySyncWithState(OptInState.STABLE_MANUAL_OPT_OUT)) {
                            OptInState.setState(OptInState.STABLE_MANUAL_OPT_OUT);
                        }
                    } else if (trySyncWithState(OptInState.STABLE_AUTO_OPT_OUT)) {
                        OptInState.setState(OptInState.STABLE_AUTO_OPT_OUT);
                    }
                }
            } else if ("com.velvavel.leapsdk.services.RegistrationService.OPT_IN".equals(intent.getAction())) {

                OptInState initState = OptInState.getState(context);
                SdkUtils.logMessage("sdk_ ", "Re-Processing Sdk. Current Sdk State :" + initState.name());
                // Re-initializes only when the state is active and the user has not opted out.
                if (initState.isActive() && !OptInState.isOptedOut()) {
                    UserManager.initializeUser(context, true);
                }
            }
        } catch (Exception ignore) {

        } finally {

            // Runs after every path, including early returns and swallowed exceptions.
            SdkUtils.logMessage("sdk_ ", "Sdk Final Initialized state : " + OptInState.getCurrentState().name
                    ());
            stopSelf();
        }
    }

    /**
     * Sends a forced sync of the given state for the saved user, authenticated with the user's
     * token, and returns true only when the result reports success. A missing user, a null result
     * or any exception gives false, so callers then leave the stored state unchanged.
     */
    private static boolean trySyncWithState(OptInState state) {

        try {

            NullSafeJson user = UserManager.getCurrentUser(); //Get Current User
            if (user == null) {
                throw new IllegalStateException("Sync request before user saved to shared preferences.");
            }

            SyncRequest.Builder syncBuilder = new SyncRequest.Builder();
            syncBuilder.state = state;
            syncBuilder.forced = true;
            // The request takes the user's id; the user's token authenticates the execute call
            // below.
            syncBuilder.userId = user.getLong("id");
            SyncRequest syncRequest = ((SyncRequest.Builder) syncBuilder.buildRequest()).build();

            SyncHelper syncHelper = new SyncHelper();
            syncHelper.request = syncRequest;
            syncHelper.execute(user.getString("token"));

            SyncResult result = (SyncResult) syncHelper.response;

            return result != null && result.getResult().isSuccess();
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * The class name becomes the IntentService worker thread name.
     */
    public RegistrationService() {
        super(RegistrationService.class.getName());
    }

}
