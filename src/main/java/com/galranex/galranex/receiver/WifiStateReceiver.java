/*
 * Sends a "use wifi to earn" notification at most once per calendar day, when Wi-Fi starts
 * connecting or connects for a user with a stored id and token, between 06:00 and 21:59 and with
 * the wifi_turn_on toggle on. The background step reads the last handled date and two first-use
 * flags from the "wifi_state" preferences and sets displayToast; onUi posts the notification when
 * it is set. With the default preferences the first eligible day only records
 * secondDayWifiNotification and notifies nothing; each later eligible day notifies.
 */
package com.galranex.galranex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;

import java.util.Calendar;

public class WifiStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        try {

            // EXTRA_NETWORK_INFO is read from the broadcast; a missing value or context ends the
            // handler.
            NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (networkInfo != null && context != null) {

                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI &&
                        (networkInfo.getState().equals(NetworkInfo.State.CONNECTING) ||
                                networkInfo.getState().equals(NetworkInfo.State.CONNECTED))) {

                    // A null or blank user id or token means nothing is scheduled.
                    if (GalraNex.getUserId_2() == null || GalraNex.getUserId_2().trim().isEmpty() || GalraNex.getToken() == null || GalraNex.getToken().trim().isEmpty()) {

                    } else {

                        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                            // The flag set in onBackground is read by onUi on the same runnable
                            // instance.
                            boolean displayToast = false;

                            public void onBackground() {


                                try {

                                    // Two preference files are used: "wifi_state" holds the last
                                    // date and flags, "wifi_notifications" the user toggle, which
                                    // defaults to on; mode 0 is private mode.
                                    SharedPreferences sharedPreferences = GalraNex.getInstance().getSharedPreferences("wifi_state", 0);
                                    SharedPreferences userPrefs = GalraNex.getInstance().getSharedPreferences("wifi_notifications", 0);
                                    boolean wifiTurnOn = userPrefs.getBoolean("wifi_turn_on", true);
                                    if (wifiTurnOn) {

                                        int wifiDate = sharedPreferences.getInt("date", 0);
                                        int wifiMonth = sharedPreferences.getInt("month", 0);
                                        int wifiYear = sharedPreferences.getInt("year", 0);

                                        Calendar calendar = Calendar.getInstance();
                                        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                                        int date = calendar.get(Calendar.DAY_OF_MONTH);
                                        // Calendar.MONTH is zero-based, so one is added to store 1
                                        // to 12.
                                        int month = calendar.get(Calendar.MONTH) + 1;
                                        int year = calendar.get(Calendar.YEAR);

                                        // Fields are compared one by one with OR: stored date=20,
                                        // month=5 against today's date=3, month=6 passes on the
                                        // month; a value equal to today in all three fails, which
                                        // limits this to once a day.
                                        if (wifiDate < date || wifiMonth < month || wifiYear < year) {

                                            // Hours 6 to 21 pass; outside them the date is not
                                            // stored, so a later broadcast the same day inside the
                                            // window can still pass.
                                            if ((hourOfDay >= 6) && (hourOfDay < 22)) {

                                            } else {
                                                return;
                                            }


                                            // The date is stored before the flag checks, so a day
                                            // that sends nothing still uses up that day.
                                            SharedPreferences.Editor edit = sharedPreferences.edit();
                                            edit.putInt("date", date);
                                            edit.putInt("month", month);
                                            edit.putInt("year", year);
                                            edit.apply();

                                            String isNewUser = sharedPreferences.getString("is_NewUser", "N");

                                            // is_NewUser defaults to "N"; any other stored value
                                            // is reset to "N" on the first eligible day, with no
                                            // notification.
                                            if (isNewUser.equals("N")) {

                                                String alreadyNotigiven = sharedPreferences.getString("secondDayWifiNotification", "");

                                                // The notification is armed only once
                                                // secondDayWifiNotification was set on an earlier
                                                // eligible day; the first such day just sets it.
                                                if (alreadyNotigiven.equals("YES")) {
                                                    displayToast = true;

                                                    return;
                                                } else {

                                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                                    editor.putString("secondDayWifiNotification", "YES");
                                                    editor.apply();


                                                    return;

                                                }
                                            } else {

                                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                                editor.putString("is_NewUser", "N");
                                                editor.apply();

                                                return;
                                            }


                                        } else {
                                            return;
                                        }
                                    } else {
                                        return;
                                    }
                                } catch (Throwable ew) {
                                }

                            }


                            @Override
                            public void onUi() {
                                // The base onUi runs first, and the notification is posted only
                                // when onBackground set the flag.
                                super.onUi();

                                try {

                                    if (displayToast) {
                                        // The flag is cleared so a repeated onUi call does not
                                        // post the notification twice.
                                        displayToast = false;

                                        Utils.sendDefultNotification(GalraNex.getInstance(), "Install apps using wifi & earn free recharge quickly. Open app now!",
                                                "Use wifi to earn", "empty", "WiFi state");
                                    }
                                } catch (Throwable ew) {
                                }
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
        }
    }
}
