/*
 * Posts at most one reminder notification per calendar day when the broadcast reports Wi-Fi as
 * connecting or connected between 06:00 and 21:59. It also requires a non-blank user id and token
 * from GalraNex, and the "wifi_turn_on" flag in "wifi_notifications", which defaults to on. The
 * last day handled is kept as date, month and year in "wifi_state" and is saved before deciding
 * whether to notify.
 */
package com.galranex.galranex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.galranex.galranex.utils.Utils;

import java.util.Calendar;

public class WifiStateReceiver extends BroadcastReceiver {
    private SharedPreferences wsPrefs, notificationPrefs;

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            NetworkInfo netInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (netInfo != null && context != null) {
                // CONNECTING also counts, so one connection can pass here twice; the stored day
                // keeps the second pass from notifying again.
                if (netInfo.getType() == ConnectivityManager.TYPE_WIFI && (netInfo.getState() == NetworkInfo.State.CONNECTING || netInfo.getState() == NetworkInfo.State.CONNECTED)) {
                    if (GalraNex.getUserId() != null && !GalraNex.getUserId().trim().equals("")) {
                        if (GalraNex.getToken() != null && !GalraNex.getToken().trim().equals("")) {
                            wsPrefs = context.getSharedPreferences("wifi_state", Context.MODE_PRIVATE);
                            notificationPrefs = context.getSharedPreferences("wifi_notifications", Context.MODE_PRIVATE);
                            boolean status = notificationPrefs.getBoolean("wifi_turn_on", true);
                            if (status) {
                                // Missing keys read as 0, so on first use the day test passes.
                                int date = wsPrefs.getInt("date", 0);
                                int month = wsPrefs.getInt("month", 0);
                                int year = wsPrefs.getInt("year", 0);
                                Calendar calendar = Calendar.getInstance();
                                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                int day = calendar.get(Calendar.DATE);
                                // Calendar.MONTH starts at 0, so adding one stores January as 1.
                                int mon = calendar.get(Calendar.MONTH) + 1;
                                int yr = calendar.get(Calendar.YEAR);
                                // Passes when any stored field is below today's, e.g. stored
                                // 31/1/2024 against today 1/2/2024 passes on month 1 < 2; the hour
                                // test allows 6 through 21 only.
                                if ((date < day || month < mon || year < yr) && (hour >= 6 && hour < 22)) {
                                    SharedPreferences.Editor edit = wsPrefs.edit();
                                    edit.putInt("date", day);
                                    edit.putInt("month", mon);
                                    edit.putInt("year", yr);
                                    edit.commit();

                                    // A missing key counts as "N"; any other stored value skips
                                    // the notification for this day and is reset to "N", so the
                                    // next qualifying day notifies.
                                    boolean isNewUser = wsPrefs.getString("is_NewUser", "N").equals("N") ? true : false;
                                    if (isNewUser) {
                                        String msg = "Install apps using wifi & earn free recharge quickly. Open app now!";
                                        String title = "Use wifi to earn";
                                        String imgUrl = "empty";
                                        Utils.sendDefultNotification(context, msg, title, imgUrl);
                                    } else {
                                        SharedPreferences.Editor editor = wsPrefs.edit();
                                        editor.putString("is_NewUser", "N");
                                        editor.commit();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
            Utils.exceptionMessage(exception);
        }

    }
}
