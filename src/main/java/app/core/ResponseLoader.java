package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.frodolabs.lib.utils.BroadcastReceiver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Semaphore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseLoader
{
    private String clientsUrl        = "https://api.installs.example/api/clients/";
    private String         installEventsUrl = "https://api.installs.example/api/install_events/";
    private ApiRequestQueue requestQueue;
    public String packageName;
    Context                context;

    private FileLock instanceLock;
    /**
     * Holds a single permit, so only one thread in the process can be between acquireGlobalLock
     * and releaseGlobalLock at a time.
     */
    private static Semaphore globalSemaphore = new Semaphore(1);
    /**
     * Static, so it is shared by every loader in the process.
     */
    private static FileLock  globalLock;

    /**
     * All values are in milliseconds; of these, only fourDaysMs is read by the methods, as the
     * staleness limit in fetchClientState.
     */
    private long minuteMs   = 60  * 1000;
    private long hourMs     = 60  * minuteMs; // 3,600,000
    private long dayMs      = 24  * hourMs;   // 86,400,000
    private long fourDaysMs = 4   * dayMs;    // 345,600,000

    /**
     * Returns a task that is already completed with the given state; the exception is thrown only
     * if the fresh source had somehow been completed already.
     */
    static TaskResult<JSONObject> completedTask(JSONObject packageState) {
        TaskSource<JSONObject> tcs = new TaskSource<>();
        if (!tcs.task.trySetResult(packageState)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
        return tcs.task;
    }

    /**
     * A missing store key falls back to "{}", giving an empty object rather than null, while
     * malformed stored text throws JSONException to the caller.
     */
    static JSONObject readStore(ResponseLoader loader) throws JSONException {
        String stored = loader.context.getSharedPreferences("jBqMjQkS", Context.MODE_PRIVATE).getString("store", "{}");
        return new JSONObject(stored);
    }

    // Stores the downloaded package list, then maps it to installed packages and broadcasts it
    static TaskResult<JSONObject> storePackages(ResponseLoader loader, JSONArray packages) throws JSONException {
        TaskSource<JSONObject> tcs = new TaskSource<>();
        JSONObject packageState;
        // A null array skips saving but still goes through mapping and broadcast; both pass null
        // through, so the task completes with null.
        if (packages == null) {
            packageState = null;
        } else {
            JSONObject packagesMap = new JSONObject();
            long now = new Date().getTime();
            // Each name becomes a key set to true, and duplicate names collapse into one key.
            for (int i = 0; i < packages.length(); i++) {
                String name = packages.optString(i);
                if (name != null) {
                    packagesMap.put(name, true);
                }
            }
            // Reads the existing store so that keys other than pM and ts, such as uM, survive when
            // the new list is written.
            String stored = loader.context.getSharedPreferences("jBqMjQkS", Context.MODE_PRIVATE).getString("store", "{}");
            packageState = new JSONObject(stored);
            packageState.put("pM", packagesMap);
            packageState.put("ts", now);
            // Saved before mapping; mapInstalledPackages then saves again with uM updated.
            saveStore(loader.context, packageState.toString());
        }
        JSONObject mapped = loader.mapInstalledPackages(packageState);
        loader.broadcastStore(mapped);
        if (!tcs.task.trySetResult(mapped)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
        return tcs.task;
    }

    static void refreshStore(ResponseLoader loader) {
        // Runs the refresh callable and then its continuation on the default executor; the caller
        // gets no task back to wait on.
        TaskResult.call(new StoreRefreshCallable(loader)).continueWith(new StoreRefreshContinuation(loader), TaskResult.defaultExecutor);
    }

    static TaskResult callWithContext(ResponseLoader loader, Context context) {
        return TaskResult.call(new ContextCallable(loader, context));
    }

    public ResponseLoader(Context context)
    {
        this.context = context;
        // Both request senders skip queuing when this queue is null.
        this.requestQueue = RequestQueueFactory.create(this.context);
    }

    /**
     * Does not wait: returns false at once if the lock is held elsewhere or if the file cannot be
     * created or opened.
     */
    public final boolean tryAcquireInstanceLock () {
        String lockFilePath = Environment.getExternalStorageDirectory()
                .toString() + "/.jBqMjQkS.lock";

        File lockFile = new File(lockFilePath);
        try {
            lockFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(lockFile);
            // tryLock returns null when another process holds the lock, which leads to false.
            instanceLock = fos.getChannel().tryLock();
            if (instanceLock != null) {
                return true;
            }
        }
        catch (FileNotFoundException fnf) {
            // Lock file could not be opened
        }
        catch (IOException io) {
            // Could not acquire lock
        }

        return false;
    }

    // The semaphore permit stays taken until releaseGlobalLock() is called
    public static boolean acquireGlobalLock()
    {
        try {
            // Blocks until the single permit is free; an interrupt returns false without taking
            // the permit.
            globalSemaphore.acquire();
        } catch (InterruptedException ie) {
            ie.printStackTrace();
            return false;
        }

        // If a valid lock already exists, the method returns false while keeping the permit it
        // just took.
        if (globalLock == null || !globalLock.isValid()) {

            String sss = Environment.getExternalStorageDirectory().toString() + "/.jBqMjQkQ.lock";
            File lockFile = new File(sss);
            try
            {
                lockFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(lockFile);
                // lock() blocks until the file lock is granted, unlike the tryLock used for the
                // instance lock; an IOException falls through to false with the permit still
                // taken.
                globalLock = fos.getChannel().lock();
                if (globalLock != null) {

                    return true;
                }
            } catch (IOException e) {}

        }

        return false;
    }

    /**
     * The field is cleared only after a successful release, so a failed release leaves the lock in
     * place and returns false.
     */
    final boolean releaseInstanceLock() {
        if (instanceLock != null && instanceLock.isValid()) {
            try {
                instanceLock.release();
                instanceLock = null;
                return true;
            } catch (IOException e) {
                // Release failed
            }
        }
        return false;
    }

    public static boolean releaseGlobalLock()
    {
        // Every path releases one semaphore permit, whether a lock was held or its release failed;
        // the result is true only when a valid lock was released.
        if (globalLock != null && globalLock.isValid()) {
            try {
                globalLock.release();
                globalLock = null;
                globalSemaphore.release();
                return true;
            }
            catch (IOException ioe) {
                // Release failed
            }
        }
        globalLock = null;
        globalSemaphore.release();
        return false;
    }

    public final TaskResult<JSONObject> fetchClientState() {
        String action = "NO";

        JSONObject packageState = null;

        // Do we already have the package state for this user stored locally?
        // If we do and is less than 4 days old, we will try to map it to the
        // local packages
        try {
            SharedPreferences store = context.getSharedPreferences("jBqMjQkS", Context.MODE_PRIVATE);
            packageState = new JSONObject(store.getString("store", "{}"));
            JSONObject packages = packageState.optJSONObject("pM");
            if (packages == null) {
                action = "DOWNLOAD";
            } else {
                // A missing timestamp reads as -1 and forces a download.
                long storedAt = packageState.optLong("ts", -1);
                long now = (new Date()).getTime();

                // Example: a state stored five days ago gives now - storedAt = 432,000,000, which
                // is over 345,600,000, so DOWNLOAD; one stored three days ago (259,200,000) is
                // kept.
                if (storedAt == -1 || (now - storedAt) > fourDaysMs) {

                    action = "DOWNLOAD";
                } else {

                    action = "NO";

                    JSONObject packagesMap = packageState.optJSONObject("pM");

                    // LOCAL requires packageName to be set and marked true in pM; otherwise the
                    // stored state is returned under NO without mapping or broadcast.
                    if (packageName != null && packagesMap != null) {
                        if (packagesMap.optBoolean(packageName, false)) {
                            action = "LOCAL";
                        }
                    }
                }
            }
        } catch (JSONException jex) {
            // Unparsable stored text also forces a download, and packageState stays null because
            // the constructor threw.
            action = "DOWNLOAD";
            jex.printStackTrace();
        }

        // Fallback
        TaskResult<JSONObject> ret = null;
        if (action.equals("DOWNLOAD")) {
            // We do not have the app state stored locally, or it is older than 4 days
            TaskSource<JSONObject> tcs = new TaskSource<>();
            // A request with no body; its two listeners complete tcs, and JsonResponseMapper
            // continues from that result.
            JsonApiRequest request = new JsonApiRequest(0, clientsUrl, null,
                    new ClientsResponseListener(this, tcs),
                    new ClientsErrorListener(this, tcs)
            );

            JsonApiRequest pendingRequest = request;
            ApiRequestQueue queue = this.requestQueue;
            // With no queue the request is never sent, and this method never completes tcs.
            if (queue != null) {
                queue.add(pendingRequest);
            }
            ret = tcs.task.continueWithTask(new JsonResponseMapper(this), TaskResult.defaultExecutor);
        } else if (action.equals("LOCAL") && packageState != null) {
            // Map the stored state to the installed packages and broadcast it
            ret = syncStoreAndBroadcast(packageState);
        } else {
            // We are on fallback
            TaskSource<JSONObject> tcs = new TaskSource<>();

            // The fallback task is already completed with the stored state, or with null.
            if (!tcs.task.trySetResult(packageState)) {
                throw new IllegalStateException("Cannot set the result of a completed task.");
            }
            ret = tcs.task;
        }

        return ret;
    }

    /**
     * A null state sends nothing. The extras carry the whole state as JSON and the sender's
     * package name; the broadcast goes to this app alone.
     */
    final void broadcastStore(JSONObject packageState) {
        if (packageState != null) {
            Intent intent = new Intent("com.frodolabs.lib.PACKAGE_CHANGE");
            intent.setPackage(this.context.getPackageName());
            intent.putExtra("store", packageState.toString());
            intent.putExtra("sender", BroadcastReceiver.getPackageName(this.context));
            this.context.sendBroadcast(intent);
        }
    }


    final TaskResult<JSONObject> syncStoreAndBroadcast(JSONObject packageState) {
        TaskSource<JSONObject> tcs = new TaskSource<>();

        try {
            // On success the mapped state replaces packageState and becomes the task's result.
            packageState = mapInstalledPackages(packageState);
            broadcastStore(packageState);
        } catch (JSONException e) {

            if (!tcs.task.trySetError(e)) {
                String exceptionMessage = "Cannot set the error on a completed task.";
                throw new IllegalStateException(
                        exceptionMessage
                );
            }
        }

        if (!tcs.task.trySetResult(packageState)) {

            String exceptionMessage = "Cannot set the result of a completed task.";
            throw new IllegalStateException(
                    exceptionMessage
            );
        }

        return tcs.task;
    }

    /**
     * apply() writes to disk in the background, but later reads of these preferences see the new
     * value straight away.
     */
    public static void saveStore(Context context, String state) {

        SharedPreferences store = context.getSharedPreferences("jBqMjQkS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = store.edit();
        editor.putString("store", state);
        editor.apply();

    }

    final JSONObject mapInstalledPackages(JSONObject oldState) throws JSONException {

        // A null state passes through as null.
        if (oldState == null) {

            return null;
        }

        JSONObject packagesMap = oldState.optJSONObject("pM");

        // A state without pM is returned unchanged and is not saved.
        if (packagesMap == null) {

            return oldState;
        }

        // Create a map of installed (and relevant) packages on this device
        JSONObject uM = new JSONObject();
        PackageManager packageManager = context.getPackageManager();
        // Each installed application whose package name is a key in pM is recorded under its uid;
        // for example, uid 10123 adds "10123" mapped to that package name.
        List<ApplicationInfo> applications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

        for (ApplicationInfo applicationInfo : applications) {
            String packageName = applicationInfo.packageName;
            int uid = applicationInfo.uid;

            if (packagesMap.has(packageName)) {

                // Found an installed application
                uM.put(Integer.toString(uid), packageName);
            }
        }

        // Update old state
        JSONObject oldUMap = oldState.optJSONObject("uM");
        // Merges into the existing uM: entries for the same uid are overwritten, and entries for
        // packages no longer installed are kept.
        if (oldUMap == null) {

            oldUMap = new JSONObject();
        }

        Iterator<String> ii = uM.keys();

        while (ii.hasNext()) {
            String k = ii.next();
            String v = uM.optString(k);
            if (v != null) {

                oldUMap.put(k, v);
            }
        }

        oldState.put("uM", oldUMap);

        // The merged state is saved and returned; it is the same object that was passed in,
        // changed in place.
        saveStore(context, oldState.toString());

        return oldState;
    }

    final TaskResult<JSONObject> postInstallEvent(String packageName, String fileId, String type) {
        TaskSource<JSONObject> tcs = new TaskSource<>();

        JSONObject packageState = new JSONObject();
        try {
            packageState.put("packageName", packageName);
            packageState.put("fileId", fileId);
            packageState.put("type", type);

            // The timestamp is UTC in ISO 8601 form with a literal Z suffix.
            SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso8601Format.setTimeZone(TimeZone.getTimeZone("GMT"));

            packageState.put("ts", iso8601Format.format(new Date()));
        }
        catch (JSONException e) {

            // A JSON error completes the task with that error, and no request is sent.
            if (!tcs.task.trySetError(e)) {
                throw new IllegalStateException("Cannot set the error on a completed task.");
            }
            return tcs.task;
        }

        // Sends the JSON body; the two listeners complete tcs, and without a queue the task never
        // completes.
        JsonApiRequest request = new JsonApiRequest(1,
                installEventsUrl,
                packageState,

                new InstallEventResponseListener(this, tcs),
                new InstallEventErrorListener(this, tcs)
        );

        ApiRequestQueue queue = this.requestQueue;

        if (queue != null) {
            queue.add(request);
        }

        return tcs.task;
    }
}
