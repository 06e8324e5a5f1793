/*
 * A retained, tag-found fragment that keeps one binding to BatteryInfoService and copies the
 * pushed state into the home activity. onCreate starts and binds the service through the
 * application context. The connection's ping brings back the service messenger, and only then can
 * sendMessage reach the service. onStart registers for updates and onStop unregisters. Incoming
 * register messages are unpacked field by field into saverHome's BatteryState.
 */
package com.galranex.galranex.BatteryTime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galranex.galranex.activities.BatterySaverHome;
import com.galranex.galranex.activities.ChargeScreenActivity;

import app.core.BatteryInfoFormatter;
import app.core.BatteryState;

/**
 * Fragment that handles data and variables loading from SharedPreferences
 * and binding, synchronizing, communicating with BatteryInfoService.
 *
 * <p>It is also the target for the results and callbacks of querying the
 * BatteryInfoService.
 *
 */
public class PersistentFragment extends Fragment {
    public SharedPreferences prefs, storePrefs;
    private SharedPreferences mainPrefs;

    /**
     * A BatteryInfoFormatter built from the activity's resources in onAttach.
     */
    public BatteryInfoFormatter predictorState;
    private Resources resources;
    private Intent serviceIntent;
    private BatteryInfoService.BatteryServiceConnection serviceConnection;

    private Messenger serviceMessenger;
    private final FragmentHandler handler = new FragmentHandler();
    /**
     * Sent as replyTo on every outgoing message and handed to the connection for the ping, so
     * every reply lands in FragmentHandler.
     */
    private final Messenger messenger = new Messenger(handler);

    /**
     * Set by outside code. Only saverHome is read here, and while it is null, state updates are
     * dropped.
     */
    public ChargeScreenActivity chargeScreen;
    public BatterySaverHome saverHome;
    private boolean serviceBound;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        resources = getActivity().getResources();
        predictorState = new BatteryInfoFormatter(resources);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance survives configuration changes, so onCreate and its binding are not
        // repeated on rotation.
        setRetainInstance(true);

        serviceConnection = new BatteryInfoService.BatteryServiceConnection(messenger);
        serviceIntent = new Intent(getActivity(), BatteryInfoService.class);

        // The bind below passes flags 0, without BIND_AUTO_CREATE, so it does not create the
        // service. Starting it first makes sure the service exists.
        getActivity().startService(serviceIntent);

        if (!serviceBound) {
            // Binding through the application context ties the connection to the process, not to
            // an activity that may be recreated.
            getActivity().getApplicationContext().bindService(serviceIntent, serviceConnection, 0);
            serviceBound = true;
        }

        prefs = getActivity().getSharedPreferences(BatteryInfoService.PREFS_NAME, Context.MODE_MULTI_PROCESS);
        storePrefs = getActivity().getSharedPreferences(BatteryInfoService.STORE_PREFS_NAME, Context.MODE_MULTI_PROCESS);
        mainPrefs = getActivity().getSharedPreferences(BatteryInfoService.MAIN_PREFS_NAME, Context.MODE_MULTI_PROCESS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The serviceBound flag keeps unbindService from being called without a matching bind,
        // which would throw.
        if (serviceBound) {
            getActivity().getApplicationContext().unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // This is a no-op until the ping reply has set serviceMessenger. The ping case in
        // FragmentHandler registers again at that point.
        sendMessage(BatteryInfoService.MSG_REGISTER_CLIENT);

        if (Build.VERSION.SDK_INT >= 9) {
            mainPrefs.edit().putBoolean("serviceDesired", true).apply();
        } else {
            mainPrefs.edit().putBoolean("serviceDesired", true).commit();
        }

        if (!mainPrefs.getBoolean("service_desired_migrated_to_sp_main", false)) {
            if (Build.VERSION.SDK_INT >= 9) {
                mainPrefs.edit().putBoolean("service_desired_migrated_to_sp_main", true).apply();
            } else {
                mainPrefs.edit().putBoolean("service_desired_migrated_to_sp_main", true).commit();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mainPrefs.getBoolean("first_run", true)) {
            if (Build.VERSION.SDK_INT >= 9) {
                mainPrefs.edit().putBoolean("first_run", false).apply();
            } else {
                mainPrefs.edit().putBoolean("first_run", false).commit();
            }
        }

        if (!mainPrefs.getBoolean("key_notification_wizard_ever_run", false)) {
            if (Build.VERSION.SDK_INT >= 9) {
                mainPrefs.edit().putBoolean("key_notification_wizard_ever_run", true).apply();
            } else {
                mainPrefs.edit().putBoolean("key_notification_wizard_ever_run", true).commit();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        sendMessage(BatteryInfoService.MSG_UNREGISTER_CLIENT);    
    }

    public static PersistentFragment getInstance(FragmentManager fm) {
        // The fragment is looked up by the tag "pfrag" and added, without a view, only when
        // absent.
        PersistentFragment pfrag = (PersistentFragment) fm.findFragmentByTag("pfrag");

        if (pfrag == null) {
            pfrag = new PersistentFragment();
            fm.beginTransaction().add(pfrag, "pfrag").commit();
        }

        return pfrag;
    }

    final class FragmentHandler extends Handler {
        private PersistentFragment owner;

        @Override
        public final void handleMessage(Message msg) {
            // Messages that arrive after onDestroy has unbound are ignored.
            if (!owner.serviceBound)
                return;

            switch (msg.what) {
            case BatteryInfoService.MSG_PING:
                // The ping reply's replyTo is the service's messenger. Storing it enables
                // sendMessage, and registration follows at once.
                owner.serviceMessenger = msg.replyTo;
                owner.sendMessage(BatteryInfoService.MSG_REGISTER_CLIENT);
                break;
            // This handles both the reply to registration and the periodic pushes from
            // handleIntent. Keys must match those written by BatteryState.toBundle, and a missing
            // int key reads as 0.
            case BatteryInfoService.MSG_REGISTER_CLIENT:
                if (owner.saverHome != null) {
                    BatterySaverHome home = owner.saverHome;
                    {
                        Bundle bundle = msg.getData();
                        BatteryState bs = home.batteryState;

                        bs.percent = bundle.getInt("percent");
                        bs.status = bundle.getInt("status");
                        bs.health = bundle.getInt("health");
                        bs.plugged = bundle.getInt("plugged");
                        bs.temperature = bundle.getInt("temperature");
                        bs.voltage = bundle.getInt("voltage");
                        bs.lastStatus = bundle.getInt("last_status");
                        bs.lastPlugged = bundle.getInt("last_plugged");
                        bs.lastPercent = bundle.getInt("last_percent");
                        bs.lastStatusCTM = bundle.getLong("last_status_cTM");

                        bs.prediction.remaining.days = bundle.getInt("prediction_days");
                        bs.prediction.remaining.hours = bundle.getInt("prediction_hours");
                        bs.prediction.remaining.minutes = bundle.getInt("prediction_minutes");
                        bs.prediction.what = bundle.getInt("prediction_what");
                        bs.prediction.when = bundle.getLong("prediction_when");

                        // Runs only after every field has been copied, so the home screen never
                        // renders a half-updated state.
                        home.updateTimeElapsedText();
                    }
                }
                break;
            default:
                super.handleMessage(msg);
            }
        }

        private FragmentHandler() {
            owner = PersistentFragment.this;
        }
    }

    /**
     * This silently does nothing before the ping handshake completes. A RemoteException from a
     * dead service is swallowed.
     */
    public final void sendMessage(int what) {
        Message msg;

        if (serviceMessenger == null)
            return;

        msg = Message.obtain();
        msg.what = what;
        msg.replyTo = messenger;

        try {
            serviceMessenger.send(msg);
        } catch (RemoteException e) {
        }
    }
}
