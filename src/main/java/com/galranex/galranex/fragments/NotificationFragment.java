/*
 * Lets the user choose whether to get notifications on Wi-Fi, inside
 * NewProfileNotificationTabsActivity. The choice is a radio group whose checked view id is saved
 * in the "wifi_notifications" preferences, along with a wifi_turn_on boolean. On each resume it
 * resets the MaxApiAttemts counter in the main preferences when the calendar day advances, then
 * reports a screen view to the analytics tracker. onCreateView sets up every field that onResume
 * and the save handler use.
 */
package com.galranex.galranex.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.NewProfileNotificationTabsActivity;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import java.util.Calendar;

public class NotificationFragment extends Fragment {
    /**
     * If the host is another activity type, the cast throws, the field stays null, and the tracker
     * setup at the end of onCreateView fails silently, leaving tracker null.
     */
    private NewProfileNotificationTabsActivity activity;
    private SharedPreferences spp;
    private Tracker tracker;
    private RadioGroup wifi_radio_buttons;
    private SharedPreferences sharedPreferences;

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (getActivity() != null) {
                activity = (NewProfileNotificationTabsActivity) getActivity();
            }

        } catch (Throwable ignore) {
        }

        // Stays null if inflation throws, and the fragment then has no view.
        View rootView = null;
        try {
            Utils.ChangeAppTheme(activity);
            rootView = inflater.inflate(R.layout.fragment_notificaton, container, false);
            spp = Utils.getPrefs(GalraNex.getInstance());
            RippleView btnWifiSave = rootView.findViewById(R.id.btn_wifi_save);
            wifi_radio_buttons = rootView.findViewById(R.id.wifi_radio_buttons);
            // A file separate from spp; only this fragment's save and restore touch
            // "wifi_selection" and "wifi_turn_on".
            sharedPreferences = GalraNex.getInstance().getSharedPreferences("wifi_notifications", Context.MODE_PRIVATE);
            // The stored value is a view id, and -1 means nothing was saved, so wifi_yes is
            // preselected. If no child carries the stored id, wifi_yes is preselected as well.
            if (sharedPreferences.getInt("wifi_selection", -1) != -1
                    && wifi_radio_buttons.findViewById(sharedPreferences.getInt("wifi_selection", -1)) != null) {
                wifi_radio_buttons.check(wifi_radio_buttons.findViewById(sharedPreferences.getInt("wifi_selection", -1)).getId());
            } else {
                wifi_radio_buttons.check(R.id.wifi_yes);
            }
            // Wired before the tracker lines so a tracker failure still leaves the save button
            // working.
            btnWifiSave.setOnClickListener(view -> saveWifiNotification());
            GalraNex app = (GalraNex) activity.getApplication();
            tracker = app.getTracker(GalraNex.TrackerName.APP_TRACKER);
            tracker.enableAdvertisingIdCollection(true);
        } catch (Throwable ignore) {
        }
        return rootView;
    }

    private void saveWifiNotification() {
        try {
            int id = wifi_radio_buttons.getCheckedRadioButtonId();
            // getCheckedRadioButtonId returns -1 when nothing is checked, and then nothing is
            // saved.
            if (id > -1) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Stores the resource id itself; it restores only while the layout's ids stay the
                // same between builds, and otherwise onCreateView falls back to wifi_yes.
                editor.putInt("wifi_selection", wifi_radio_buttons.findViewById(id).getId());
                // True only for the wifi_yes button; any other checked child stores false.
                editor.putBoolean("wifi_turn_on", wifi_radio_buttons.findViewById(id).getId() == R.id.wifi_yes);
                editor.apply();
                Utils.toast(GalraNex.getInstance(), "Saved");
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {
            super.setUserVisibleHint(isVisibleToUser);
            if (isVisibleToUser) {
                if (activity != null)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, but only writes when the stored date is older.
            MaxThreeAttempts();
            if (tracker != null) {
                tracker.setScreenName("User Profile Screen");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable ignore) {
        }
    }

    private void MaxThreeAttempts() {                                // resets the API attempt counter once the date changes
        try {
            if (Utils.CheckNetwork()) {
                SharedPreferences MaxThreeAttempts = GalraNex.getInstance().getSharedPreferences("MaxThreeAttempts", Context.MODE_PRIVATE);
                int getdate = MaxThreeAttempts.getInt("date", 0);
                int getmonth = MaxThreeAttempts.getInt("month", 0);
                int getYear = MaxThreeAttempts.getInt("year", 0);
                Calendar calender = Calendar.getInstance();
                int date = calender.get(Calendar.DAY_OF_MONTH);
                int month = calender.get(Calendar.MONTH) + 1;
                int year = calender.get(Calendar.YEAR);
                // Each part is compared on its own. Stored day 31, month 1 against today day 1,
                // month 2 resets through the month. Stored day 5, month 3 against day 10, month 3
                // resets through the day. The first run resets because the stored values default
                // to 0.
                if ((getdate < date) || (getmonth < month) || (getYear < year)) {
                    SharedPreferences.Editor edit = MaxThreeAttempts.edit();
                    edit.putInt("date", date);
                    edit.putInt("month", month);          //if date and month changes it will restore default value related
                    edit.putInt("year", year);
                    edit.apply();
                    // The counter sits in the main preferences, not in the MaxThreeAttempts file;
                    // spp comes from onCreateView.
                    SharedPreferences.Editor edit_cl = spp.edit();

                    edit_cl.putInt("MaxApiAttemts", 0);
                    edit_cl.apply();

                }
            }
        } catch (Throwable ignore) {
        }
    }
}
