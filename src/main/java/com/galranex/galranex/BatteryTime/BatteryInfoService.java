/*
 * Keeps the battery state current and pushes it to bound clients. onCreate builds the preferences,
 * pending intents and messenger, then registers batteryReceiver and seeds batteryState from the
 * sticky intent and stored last values. Each handleIntent pass refreshes the prediction and
 * classifies the reading as changed or unchanged. Both cases log and stage preference writes in
 * pendingEditor, which commitEditor then applies. The pass then sends a state snapshot to every
 * registered client and re-arms a two-minute alarm that starts the service again. Clients attach
 * through onBind and talk to IncomingHandler via ping, register and unregister messages.
 */
package com.galranex.galranex.BatteryTime;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.galranex.galranex.activities.BatterySaverHome;

import java.util.HashSet;

import app.core.ArrowBitmapCache;
import app.core.BatteryChangeReceiver;
import app.core.BatteryHelper;
import app.core.BatteryInfoFormatter;
import app.core.BatteryReceiverRegistrar;
import app.core.BatteryState;
import app.core.ForegroundNotifier;
import app.core.LogWriter;
import app.core.Predictor;

/**
 * Service that keeps track of the battery state, logs it and hands it to
 * clients bound through a {@link Messenger}.
 */
public class BatteryInfoService extends Service {
    /**
     * MSG_REGISTER_CLIENT also labels the state snapshots that handleIntent pushes, so clients
     * must handle it as an update and not only as a reply.
     */
    public static final int MSG_PING = 0;
    public static final int MSG_REGISTER_CLIENT = 1;
    public static final int MSG_UNREGISTER_CLIENT = 2;
    public static final int MSG_SHOW_NOTIFICATION = 3;
    public static final int MSG_HIDE_NOTIFICATION = 4;

    /**
     * PREFS_NAME holds user settings such as prediction_type and enable_logging. STORE_PREFS_NAME
     * holds the recorded last_* and previous_* values. MAIN_PREFS_NAME is used by
     * PersistentFragment.
     */
    public static final String PREFS_NAME = "com.darshancomputing.BatteryIndicatorPro_preferences";
    public static final String STORE_PREFS_NAME = "sp_store";
    public static final String MAIN_PREFS_NAME = "sp_store_main";

    private static final String EXTRA_CURRENT_INFO = "com.darshancomputing.BatteryBotPro.EXTRA_CURRENT_INFO";
    private static final String EXTRA_UPDATE_PREDICTOR = "com.darshancomputing.BatteryBotPro.EXTRA_UPDATE_PREDICTOR";
    private static final String EXTRA_EDIT_ALARMS = "com.darshancomputing.BatteryBotPro.EXTRA_EDIT_ALARMS";

    private final IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    /**
     * statusChanged is set by recordChangedState and read by commitEditor. lastStatusTime is the
     * wall-clock time of the current handleIntent pass.
     */
    private boolean stateFlag = false, statusChanged;
    private long lastStatusTime;
    private final Handler handler = new Handler();
    private final ForegroundNotifier updateRunnable  = new ForegroundNotifier(this);
    /**
     * Posted at growing delays by recordChangedState and removed in onDestroy.
     */
    private final BatteryReceiverRegistrar currentHackRunnable = new BatteryReceiverRegistrar(this);
    private final BatteryChangeReceiver batteryReceiver = new BatteryChangeReceiver(this);
    private ArrowBitmapCache arrowBitmapCache;
    private NotificationCompat.Builder notificationBuilder;
    private BatteryInfoFormatter batteryInfoFormatter;
    private SharedPreferences prefs, mainPrefs;
    /**
     * Created fresh at the start of each handleIntent pass. The record methods fill it, and
     * commitEditor applies it.
     */
    private SharedPreferences.Editor pendingEditor;
    private Resources resources;
    private AlarmManager alarmManager;
    private PendingIntent currentInfoIntent, updatePredictorIntent, editAlarmsIntent;
    private NotificationManagerCompat notificationManager;
    private BatteryState batteryState;
    private BatteryHelper batteryHelper;
    private LogWriter logWriter;
    private Predictor predictor;
    /**
     * Static, and replaced in every onCreate, so a recreated service starts with an empty client
     * set.
     */
    private static HashSet<Messenger> clients;
    private static Messenger clientMessenger;

    /**
     * On connect, it wraps the service binder and pings with the client's own messenger as
     * replyTo. The service answers through that messenger. A failed send is ignored, so no reply
     * arrives and the client never learns the service messenger.
     */
    public static final class BatteryServiceConnection implements ServiceConnection {
        private Messenger serviceMessenger, replyMessenger;

        public BatteryServiceConnection(Messenger messenger) {
            replyMessenger = messenger;
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            serviceMessenger = new Messenger(service);

            Message msg = Message.obtain();
            msg.what = MSG_PING;
            msg.replyTo = replyMessenger;

            try {
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            serviceMessenger = null;
        }
    }

    /**
     * Handles messages on the looper of the thread that built it in onCreate.
     */
    public final class IncomingHandler extends Handler {
        private BatteryInfoService service;

        public IncomingHandler() {
            service = BatteryInfoService.this;
        }

        @Override
        public final void handleMessage(Message msg) {
            Message replymsg;
            Bundle bundle;
            boolean restartService;
            switch (msg.what) {
            case MSG_PING:
                replymsg = Message.obtain();
                replymsg.what = MSG_PING;
                replymsg.replyTo = clientMessenger;
                replymsg.setData(null);

                try {
                    msg.replyTo.send(replymsg);
                } catch (RemoteException e) {
                }

                break;
            // A HashSet keeps one entry per messenger; Messenger equality follows the underlying
            // binder. The new client gets a snapshot at once instead of waiting for the next pass.
            case MSG_REGISTER_CLIENT:
                clients.add(msg.replyTo);

                bundle = service.batteryState.toBundle();

                replymsg = Message.obtain();
                replymsg.what = MSG_REGISTER_CLIENT;
                replymsg.replyTo = clientMessenger;
                replymsg.setData(bundle);

                try {
                    msg.replyTo.send(replymsg);
                } catch (RemoteException e) {
                }
                break;
            case MSG_UNREGISTER_CLIENT:
                clients.remove(msg.replyTo);
                break;
            // The show and hide cases differ only in restartService. Hide also drops foreground
            // state and replaces the notification builder.
            case MSG_SHOW_NOTIFICATION:
                service.prefs = service.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
                service.mainPrefs = service.getSharedPreferences(STORE_PREFS_NAME, Context.MODE_MULTI_PROCESS);

                service.prefs.getBoolean("current_hack_prefer_fs", true);
                BatteryHelper.isMiuiFixSet();
                restartService = false;

                service.batteryInfoFormatter = new BatteryInfoFormatter(service.resources);

                if (restartService) {
                    service.stopForeground(true);
                    service.notificationBuilder = new NotificationCompat.Builder(service);
                }

                // Re-registering makes the sticky battery intent reach the receiver again.
                // unregisterReceiver throws IllegalArgumentException if the receiver is not
                // registered, so this relies on the registration made in onCreate.
                service.unregisterReceiver(service.batteryReceiver);
                service.registerReceiver(service.batteryReceiver, service.batteryFilter);
                break;
            case MSG_HIDE_NOTIFICATION:
                service.prefs = service.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
                service.mainPrefs = service.getSharedPreferences(STORE_PREFS_NAME, Context.MODE_MULTI_PROCESS);

                service.prefs.getBoolean("current_hack_prefer_fs", true);
                BatteryHelper.isMiuiFixSet();
                restartService = true;

                service.batteryInfoFormatter = new BatteryInfoFormatter(service.resources);

                if (restartService) {
                    service.stopForeground(true);
                    service.notificationBuilder = new NotificationCompat.Builder(service);
                }

                service.unregisterReceiver(service.batteryReceiver);
                service.registerReceiver(service.batteryReceiver, service.batteryFilter);
                break;
            default:
                super.handleMessage(msg);
            }
        }
    }

    public static boolean isForegroundActive() {
        return false;
    }

    /**
     * These static accessors expose private members of a given service instance to code outside
     * this class. forwardIntent feeds an intent into handleIntent.
     */
    public static IntentFilter getBatteryFilter(BatteryInfoService service) {
        return service.batteryFilter;
    }

    public static void forwardIntent(BatteryInfoService service, Intent intent) {
        service.handleIntent(intent);
    }

    public static Handler getHandler(BatteryInfoService service) {
        return service.handler;
    }

    public static ForegroundNotifier getUpdateRunnable(BatteryInfoService service) {
        return service.updateRunnable;
    }

    public static NotificationCompat.Builder getNotificationBuilder(BatteryInfoService service) {
        return service.notificationBuilder;
    }

    public static BatteryChangeReceiver getBatteryReceiver(BatteryInfoService service) {
        return service.batteryReceiver;
    }

    @Override
    public void onCreate() {
        resources = getResources();
        batteryInfoFormatter = new BatteryInfoFormatter(resources);

        logWriter = new LogWriter(this);
        batteryState = new BatteryState();

        // clientMessenger and clients must exist before onBind or handleIntent can run.
        clientMessenger = new Messenger(new IncomingHandler());
        clients = new HashSet<Messenger>();

        predictor = new Predictor(this);
        arrowBitmapCache = ArrowBitmapCache.getInstance(this, 4);

        notificationManager = NotificationManagerCompat.from(this);
        notificationBuilder = new NotificationCompat.Builder(this);

        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        prefs = getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        mainPrefs = getSharedPreferences(STORE_PREFS_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor mainEditor = mainPrefs.edit();
        SharedPreferences.Editor prefsEditor = prefs.edit();

        // This is a one-time migration. On a first run, the stored value defaults to 0, so an API
        // 21+ device turns the system layout on. A move from API 19 to 23 does too, but later runs
        // at 23 do not.
        if (mainPrefs.getInt("last_sdk_api", 0) < 21 && Build.VERSION.SDK_INT >= 21)
            prefsEditor.putBoolean("use_system_notification_layout", true);

        mainEditor.putInt("last_sdk_api", Build.VERSION.SDK_INT);

        // apply, which writes asynchronously, exists only from API 9. Older versions fall back to
        // the synchronous commit.
        if (Build.VERSION.SDK_INT >= 9) {
            mainEditor.apply();
        } else {
            mainEditor.commit();
        }

        if (Build.VERSION.SDK_INT >= 9) {
            prefsEditor.apply();
        } else {
            prefsEditor.commit();
        }

        batteryHelper = BatteryHelper.getInstance(this);
        prefs.getBoolean("current_hack_prefer_fs", true);
        BatteryHelper.isMiuiFixSet();

        // Both activity PendingIntents target the same class, and PendingIntent matching ignores
        // extras. Distinct request codes keep the two from being merged.
        int requestCode = 100;
        int editAlarmsRequestCode = 101;
        Intent intent;

        currentInfoIntent = PendingIntent.getActivity(this,
                                                      requestCode,
                                                      new Intent(this, BatterySaverHome.class).putExtra(EXTRA_CURRENT_INFO, true),
                                                      0);

        intent = new Intent(this, BatteryInfoService.class);
        intent.putExtra(EXTRA_UPDATE_PREDICTOR, true);

        // Targets this service, so the alarm set in handleIntent arrives through onStartCommand.
        updatePredictorIntent = PendingIntent.getService(this, 0, intent, 0);

        editAlarmsIntent = PendingIntent.getActivity(this,
                                                     editAlarmsRequestCode,
                                                     new Intent(this, BatterySaverHome.class).putExtra(EXTRA_EDIT_ALARMS, true),
                                                     0);

        AppWidgetManager.getInstance(this);

        // Returns the current sticky battery intent, which seeds batteryState before the stored
        // last_* values are loaded.
        Intent batteryStatus = registerReceiver(batteryReceiver, batteryFilter);
        batteryState.update(batteryStatus);
        batteryState.loadPrefs(mainPrefs);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(batteryReceiver);
        // Removing the posted runnables keeps them from running after the service is gone.
        handler.removeCallbacks(updateRunnable);
        handler.removeCallbacks(currentHackRunnable);
        notificationManager.cancelAll();

        LogWriter writer = logWriter;
        if (writer.database != null) {
            writer.database.close();
        }
        if (writer.openHelper != null) {
            writer.openHelper.close();
        }

        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This passes null, so batteryState is not updated from the start intent. START_STICKY
        // makes the system recreate the service after it is killed.
        handleIntent(null);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return clientMessenger.getBinder();
    }

    /**
     * The order matters: pendingEditor and lastStatusTime must be set before the record methods
     * use them. commitEditor must run before the snapshot is sent.
     */
    private void handleIntent(Intent intent) {
        lastStatusTime = System.currentTimeMillis();

        pendingEditor = mainPrefs.edit();

        statusChanged = false;

        if (intent != null) {
            batteryState.update(intent);
            batteryState.loadPrefs(mainPrefs);
        }

        // The setting is stored as a string. Integer.valueOf throws NumberFormatException if it is
        // not numeric.
        String prediction_type = prefs.getString("prediction_type", batteryInfoFormatter.defaultPredictionType);
        predictor.options.setPredictionType(Integer.valueOf(prediction_type));

        predictor.update(batteryState);

        batteryState.prediction.update();

        if (hasStateChanged()) {
            recordChangedState();
        } else {
            recordUnchangedState();
        }

        mainPrefs.getBoolean("show_notification", true);

        commitEditor();

        // Each client gets its own Bundle and Message. A failed send is ignored, and that client
        // stays registered.
        for(Messenger messenger : clients) {
            Bundle bundle = batteryState.toBundle();

            Message msg = Message.obtain();
            msg.what = MSG_REGISTER_CLIENT;
            msg.replyTo = clientMessenger;
            msg.setData(bundle);

            try {
                messenger.send(msg);
            } catch (RemoteException e) {
            }
        }

        // An ELAPSED_REALTIME alarm, which does not wake the device, fires 120000 ms from now.
        // Setting the same PendingIntent again replaces the earlier alarm, so only one stays
        // pending.
        alarmManager.set(android.app.AlarmManager.ELAPSED_REALTIME,
                         SystemClock.elapsedRealtime() + 2 * 60 * 1000,
                         updatePredictorIntent);
    }

    private void commitEditor() {

        SharedPreferences.Editor editor = pendingEditor;

        if (android.os.Build.VERSION.SDK_INT >= 9)
            editor.apply();
        else
            editor.commit();

        // Copying the current values into last* only on a change makes the next hasStateChanged
        // compare against this pass.
        if (statusChanged) {
            batteryState.lastStatusCTM = lastStatusTime;
            batteryState.lastStatus = batteryState.status;
            batteryState.lastPercent = batteryState.percent;
            batteryState.lastPlugged = batteryState.plugged;
        }

    }

    private boolean hasStateChanged() {
        // Defaults to 100 when no previous charge has been stored.
        int prev_charge = mainPrefs.getInt("previous_charge", 100);

        // Status has changed since the last recorded status, or...
        return ((batteryState.lastStatus != batteryState.status) ||
                (batteryState.lastStatusCTM >= lastStatusTime) ||
                // ...power source plugged in or unplugged since last status...
                (batteryState.lastPlugged != batteryState.plugged) ||
                // ...or unplugged while the charge rose more than 20% above the previous one.
                ((batteryState.plugged == 0) && (batteryState.percent > (prev_charge + 20))));
    }

    private void recordChangedState() {

        if (prefs.getBoolean("enable_logging", true)) {
            logWriter.logStatus(batteryState, lastStatusTime, 0);

            // Old log entries are pruned only when the status moves away from a stored last status
            // of 0.
            if (batteryState.status != batteryState.lastStatus && batteryState.lastStatus == 0) {
            	String maxLogAge = prefs.getString("max_log_age",batteryInfoFormatter.defaultMaxLogAge);
                logWriter.prune(Integer.valueOf(maxLogAge));
            }
        }

        if (prefs.getBoolean("enable_current_hack", false) && prefs.getBoolean("display_current_in_vital_stats", false)) {
            // The delays triple each time (1, 3, 9, 27 s), so the current reading is retried over
            // about half a minute.
            handler.postDelayed(currentHackRunnable, 1000);
            handler.postDelayed(currentHackRunnable, 3000);
            handler.postDelayed(currentHackRunnable, 9000);
            handler.postDelayed(currentHackRunnable, 27000);
        }

        if (batteryState.status != batteryState.lastStatus && batteryState.status == 0)
            notificationManager.cancel(3);

        statusChanged = true;

        pendingEditor.putLong("last_status_cTM", lastStatusTime);
        pendingEditor.putInt("last_status", batteryState.status);
        pendingEditor.putInt("last_percent", batteryState.percent);
        pendingEditor.putInt("last_plugged", batteryState.plugged);
        // previous_charge becomes the baseline for the 20-point rise test in hasStateChanged.
        pendingEditor.putInt("previous_charge", batteryState.percent);
        pendingEditor.putInt("previous_temp", batteryState.temperature);
        pendingEditor.putInt("previous_health", batteryState.health);
    }

    private void recordUnchangedState() {

        if (prefs.getBoolean("enable_logging", true))
            logWriter.logStatus(batteryState, lastStatusTime, 1);

        // Baselines move only on multiples of ten. For example, 50% updates them but 47% leaves
        // them as they were.
        if (batteryState.percent % 10 == 0) {
            pendingEditor.putInt("previous_charge", batteryState.percent);
            pendingEditor.putInt("previous_temp", batteryState.temperature);
            pendingEditor.putInt("previous_health", batteryState.health);
        }
    }

}
