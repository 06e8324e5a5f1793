/*
 * Starts `CommonService` through `ACTION_SYNC` intents, each carrying its own action string, to
 * opt in, opt out or submit data. Each static entry point falls back to
 * `AppContextProvider.appContext` when given a null context and returns quietly if that is also
 * null. The instance side implements `If`: the package-private constructor stores a result, task,
 * delegate and executor, and `ˎ` hands the stored task, delegate and executor, with the incoming
 * result, to `TaskResult.dispatch`. `md5` is a standalone helper that returns a lowercase hex
 * digest.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.facebook.ads.internal.i.c.c.If;
import com.velvavel.leapsdk.services.CommonService;

import java.security.MessageDigest;
import java.util.concurrent.Executor;

public final class AnalyticsController implements If {

    private TaskResult result;
    private ResultTask task;
    private If delegate;
    private Executor executor;
    private AnalyticsListener listener;

    public AnalyticsController() {
    }

    AnalyticsController(TaskResult result, ResultTask task, If requestCall, ThreadPools.PoolType poolType) {
        this.result = result;
        this.task = task;
        this.delegate = requestCall;
        this.executor = poolType;
        this.listener = null;
    }

    public static void optIn(Context context) {
        if (context == null) context = AppContextProvider.appContext;
        if (context == null) return;
        OptInState state = OptInState.current();
        // The opt-in intent is sent only when opt-in is allowed, the current state needs syncing
        // and that state is not already `STABLE_MANUAL_OPT_IN`. Any exception from starting the
        // service is swallowed.
        if (OptInState.isOptInAllowed() && state.requiresSync() && state != OptInState.STABLE_MANUAL_OPT_IN) {
            try {
                Intent intent = new Intent(Intent.ACTION_SYNC, null, context, CommonService.class);
                intent.setAction("com.velvavel.leapsdk.services.CommonService.OPT_IN");
                context.startService(intent);
            } catch (Exception ignored) {
            }
        }
    }

    public static void optOut(Context context) {
        if (context == null) context = AppContextProvider.appContext;
        if (context == null) return;
        // Unlike `optIn`, the state here is read from the context rather than from
        // `OptInState.current()`.
        OptInState state = OptInState.fromContext(context);
        if (OptInState.isOptOutAllowed() && state.requiresSync() && state != OptInState.STABLE_MANUAL_OPT_OUT) {
            try {
                Intent intent = new Intent(Intent.ACTION_SYNC, null, context, CommonService.class);
                intent.setAction("com.velvavel.leapsdk.services.CommonService.OPT_OUT");
                context.startService(intent);
            } catch (Exception ignored) {
            }
        }
    }

    public static void submitData(Context context) {
        if (context == null) context = AppContextProvider.appContext;
        if (context == null) return;
        try {
            // The return value of `current()` is not used here.
            OptInState.current();
            if (OptInState.requiresSubmit(null)) {
                Intent intent = new Intent(Intent.ACTION_SYNC, null, context, CommonService.class);
                intent.setAction("com.velvavel.leapsdk.services.CommonService.SUBMIT_DATA");
                context.startService(intent);
            }
        } catch (Exception ignored) {
        }
    }

    public static String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes("utf-8"));
            byte[] bytes = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Adding 256 before formatting gives a three-digit hex string, and dropping its
                // first digit leaves exactly two, so leading zeros survive. For example, byte 0x0A
                // gives "10a", then "0a".
                sb.append(Integer.toString(256 + (b & 255), 16).substring(1));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a null input (`getBytes` on null throws), returns null
            // instead of propagating.
            return null;
        }
    }

    /**
     * Always returns null. With the no-argument constructor the forwarded task, delegate and
     * executor are all null.
     */
    @Override
    public final TaskResult ˎ(TaskResult result) {
        TaskResult.dispatch(this.task, this.delegate, result, this.executor);
        return null;
    }
}
