/*
 * Stores the application context in a static field and drives SDK startup and the user's analytics
 * opt-in and opt-out state. initialize records the context and saves a NEW state on the first run.
 * It then applies the collection flag, validates credentials, starts the bootstrap and a
 * background SyncTask. An initialized state then replays a pending opt request or submits data;
 * any other state starts the registration service. optOut and optIn must be called off the main
 * thread; they record a request and report the result of SyncHelper.syncWithState as an integer
 * code. As a StreamLoader it wraps URL models in UrlModel and hands them to the wrapped loader.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;

import com.velvavel.leapsdk.services.registration.RegistrationService;

import java.net.URL;

/**
 *  Holds the application's context and starts the sdk.
 */
public class AppContextProvider<T> implements StreamLoader
{
   /**
    * Wrapped loader that receives the UrlModel built from each URL model.
    */
   private StreamLoader<UrlModel, T> loader;

    /**
     * Static and shared by every method here; initialize sets it before any other step.
     */
    public static Context appContext;

    public AppContextProvider(StreamLoader<UrlModel, T> streamLoader)
	{
        this.loader = streamLoader;
    }

    /**
     * Initialises the sdk with the given credentials.
     *
     * @param appContext
     * 		Context of application.
     *
     * @param appId
     *        Application id.
     *
     * @param applicationSecret
     *        Application secret.
     *
     * @param initalCollectVal
     *        Initial value of data collection permission - set to true or to false.
     */
    public static void initialize(Application appContext, String appId,
                                  String applicationSecret, boolean initalCollectVal)
    {
        Context context;
        try {
            AppContextProvider.appContext = appContext;
            boolean isAppFresh = SdkUtils.getBoolean(null, "SP_IS_FRESH");
            OptInState state = OptInState.load(appContext);
            // On the first run the flag is false, so a missing stored state is replaced by NEW and
            // saved before the flag is set to true.
            if (!isAppFresh) {
                if (state == null) {
                    state = OptInState.NEW;
                    OptInState.save(state);
                }
                SdkUtils.putBoolean(AppContextProvider.appContext,
                        "SP_IS_FRESH", true);
            }

            SdkUtils.setCollectionEnabled(appContext, initalCollectVal);
            SdkUtils.log("current sdk state ", state.name().toLowerCase());
            // && binds tighter than ||, so setup stops with the error flag set when there is no
            // context, or when the state is not initialized and the credentials fail validation;
            // an initialized state skips credential checks.
            if (appContext == null || !state.isInitialized() && !SdkUtils.validateAndSetToken(appId,
                    applicationSecret)) {
                SdkUtils.putBoolean(AppContextProvider.appContext, "sdk_initialisation_error", true);
                return;
            }
            SdkUtils.validateAndSetAppId(AppContextProvider.appContext, appId);
            SdkUtils.setAppSecret(AppContextProvider.appContext, applicationSecret);
            // Bootstrap failures are swallowed so the sync task and opt handling still run.
            try {
                Bootstrap.initialize(appContext);
            } catch (Exception e) {
            }

            // On Honeycomb and later, execute() runs tasks one at a time, so the task is placed on
            // the shared thread pool instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                new SyncTask().executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            } else {
                new SyncTask().execute(new Void[0]);
            }
            // A pending request takes priority, and a pending opt-out wins over an opt-in;
            // otherwise data is submitted only when the state allows it. Registration is skipped
            // in every branch.
            if (state.isInitialized()) {
                if (OptInState.hasPendingRequest()) {
                    if (OptInState.isOptOutRequested())
                        AnalyticsController.optOut(AppContextProvider.appContext);
                    else
                        AnalyticsController.optIn(AppContextProvider.appContext);
                } else if (OptInState.canSubmitData(state))
                    AnalyticsController.submitData(AppContextProvider.appContext);
                return;
            }

            context = AppContextProvider.appContext;
            if (context == null)
                context = AppContextProvider.appContext;
        } catch (Exception e) {
            return;
        }

        // Only a state that is not yet initialized reaches here; the registration service is
        // started with the SYNC action replaced by the registration action.
        if (context != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_SYNC, null, context, RegistrationService.class);
                intent.setAction("com.velvavel.leapsdk.services.RegistrationService.REGISTRATION_REQUEST");
                context.startService(intent);
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     *
     * Checks for the sdk state in the application.
     * @param appContext
     *    Context of application.
     *
     * @return
     *    the name of the current sdk state
     */
    public static String getSdkState(Application appContext)
    {
        try {
            // Any failure reading the state model is logged and turned into a fixed error text
            // rather than thrown.
            return OptInState.getModel(appContext).stateName;
        } catch (Exception e) {
            SdkUtils.logError();
        }
        return "UNKNOWN ERROR. Please Report";
    }

    /**
     * Call this to opt out from analytics and also to turn off data collection.
     *
     * @param appContext
     *        Context of the application.
     *
     * @return
     *       0 - FAILED
     *       1 - SUCCESS
     *       2 - INVALID_SDK_STATE
     *       3 - ALREADY_IN_QUEUE
     */
    public static int optOut(Application appContext) throws IllegalAccessException {
        // Checked before any other work, so a call on the main thread gets an exception rather
        // than a return code.
        if (android.os.Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalAccessException("Do not call from main ui thread.");
        }

        boolean isValid;
        try {
            SdkUtils.ensureInitialized(appContext);
            OptInState state = OptInState.current();
            // Order of checks: an uninitialized state gives 2; an already opted-out state gives 1
            // without syncing; a pending opt-in gives 3, so opposite requests are never queued
            // together; otherwise the sync result decides 1 or 0.
            if (state == null
                    || !state.isInitialized()) {
                return 2;
            } else if (state == OptInState.STABLE_MANUAL_OPT_OUT) {
                return 1;
            } else if (OptInState.isOptInRequested()) {
                return 3;
            } else {
                // An opt-out already pending is not requested again, but the sync still runs, so
                // repeated calls retry it.
                if (!OptInState.isOptOutRequested()) {
                    OptInState
                            .request(OptInRequest.OPT_OUT_REQUESTED);
                }
                isValid = SyncHelper.syncWithState(OptInState.STABLE_MANUAL_OPT_OUT);
            }
        } catch (Exception e) {
            // Any exception, including one from ensureInitialized, is reported as 0 (FAILED).
            return 0;
        }

        if (isValid) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     *
     * Call this to opt in to analytics and also to turn on data collection.
     *
     * @param appContext
     *        Context of the application.
     *
     * @return
     *       0 - FAILED
     *       1 - SUCCESS
     *       2 - INVALID_SDK_STATE
     *       3 - ALREADY_IN_QUEUE
     */
    public static int optIn(Application appContext) throws IllegalAccessException {

        if (android.os.Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalAccessException("Do not call from main ui thread.");
        }

        boolean isValid;
        try {
            SdkUtils.ensureInitialized(appContext);
            OptInState curState = OptInState.current();
            // Mirrors optOut with the roles swapped: a pending opt-out request blocks an opt-in
            // with code 3.
            if (curState == null
                    || !curState.isInitialized()) {
                return 2;
            } else if (curState == OptInState.STABLE_MANUAL_OPT_IN) {
                return 1;
            } else if (OptInState.isOptOutRequested()) {
                return 3;
            } else {
                if (!OptInState.isOptInRequested()) {
                    OptInState
                            .request(OptInRequest.OPT_IN_REQUESTED);
                }
                isValid = SyncHelper.syncWithState(OptInState.STABLE_MANUAL_OPT_IN);
            }
        } catch (Exception e) {
            return 0;
        }

        if (isValid) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height) {
        return loader.buildLoadData(new UrlModel((URL) model), width, height);
    }
}
