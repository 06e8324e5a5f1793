/*
 * Posts a treasure-chest notification when this alarm receiver fires, unless the isByPassEnabled
 * preference is true, and records the same notification in the local notification store. onReceive
 * shows the notification under a random id, clears the key_treasure_noti value, builds a
 * NotificatioDTO with matching text, serialises it with Gson and passes it to
 * _saveUserNotification. That method, on a ThreadManager background task, inserts the JSON and
 * sets TbkConstants.NotiCount from the stored notifications of the last two days.
 */
package com.galranex.galranex.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.gson.Gson;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.db.DBUtil;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.NotificatioDTO;
import com.galranex.galranex.utils.FireBaseCustomNotifications;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class TreasureNotiAlarmReciever extends WakefulBroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            boolean isByPassEnabled = Utils.getPrefs(GalraNex.getInstance()).getBoolean("isByPassEnabled", false);
            if (isByPassEnabled) {
            } else {

                // nextInt(8999) yields 0 to 8998, so ids fall between 1000 and 9998; ids are not
                // tracked, so two alarms can draw the same one.
                int notiId = new Random().nextInt(8999) + 1000;

                String title = "New treasure chest available" + "\n" + "Open now";
                FireBaseCustomNotifications.SendQurekaImageNotification(notiId, GalraNex.getAppContext(), title, "New treasure chest available", "TreasureBoxDetails",
                        "empty", "Default", "treasure");
                try {
                    // The flag is stored as the string "false"; a failure here does not stop the
                    // save below.
                    DBUtil.setDataForDb("key_treasure_noti", String.valueOf(false));
                } catch (Throwable ea) {

                }

                NotificatioDTO notificatioDTO = new NotificatioDTO();

                notificatioDTO.set_notiTitle("GalraNex");
                notificatioDTO.set_notiMessage("New treasure chest available" + "\n" + "Open now");
                notificatioDTO.set_tabName("TreasureBoxDetails");
                notificatioDTO.set_notiSpecial("empty");
                notificatioDTO.set_channel_id("Default");
                notificatioDTO.set_notiImgType("treasure");

                try {
                    // Two-digit month, day and year with 24-hour time; if formatting fails the
                    // time stays unset and the DTO is still saved.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy HH:mm");
                    String currentDateandTime = sdf.format(new Date());

                    notificatioDTO.set_notiTime(currentDateandTime);

                } catch (Throwable notiTime) {

                }

                Gson resulto = new Gson();
                String _gson = resulto.toJson(notificatioDTO);

                _saveUserNotification(_gson);
            }

        } catch (Throwable e) {

        }

    }


    public void _saveUserNotification(final String _gson) {

        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
            public void onBackground() {

                try {
                    // try-with-resources closes the helper once the insert and count finish.
                    try (DatabaseHelper databaseHelper = new DatabaseHelper(GalraNex.getInstance())) {

                        databaseHelper.getWritableDatabase();
                        try {
                            databaseHelper.addNotification(_gson);
                            // SQLite's DATE('now', '-2 day') is the UTC date two days back with no
                            // time part, so the count covers rows whose DATETIME text sorts on or
                            // after it.
                            String queryGetusers = "SELECT * FROM TbkNotification WHERE DATETIME>=DATE('now', '-2 day') ORDER BY DATETIME DESC";
                            ArrayList<String> infoNoti = databaseHelper.getGetUserNotis(queryGetusers);

                            // The count includes the row just inserted when its DATETIME meets the
                            // condition.
                            TbkConstants.NotiCount = infoNoti.size();

                        } catch (Throwable e) {

                        }
                    }

                } catch (Throwable ev) {
                }
            }
        });
    }
}
