/*
 * Receives push messages and token refreshes, passing each new token to the tracking helpers for
 * storage. A message that passes the filter in onMessageReceived is turned into a NotificatioDTO
 * from its data and notification payloads. It is shown through one of the custom notification
 * helpers, chosen by campaign id, image and browser URL. The DTO is then serialized to JSON and
 * saved to the local database on a background thread, which also refreshes the shared count of
 * recent notifications.
 */
package com.galranex.galranex.service;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.NotificatioDTO;
import com.galranex.galranex.utils.FireBaseCustomNotifications;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public class QFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        try {
            Logger.logV("Firebase===> ", token);
            storeRegIdInPref(token);
        } catch (Throwable e) {
        }
    }


    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        try {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            Map<String, String> dataPayLoad = remoteMessage.getData();
            // Evaluated as (data empty OR (app key missing or not equal, ignoring case, to the
            // fixed value AND the data text lacks server_data)) AND the isByPassEnabled preference
            // is false, so a message whose app key matches, or whose data mentions server_data, is
            // not shown.
            if ((remoteMessage.getData().isEmpty() || (remoteMessage.getData().get("app") == null || !Objects.requireNonNull(remoteMessage.getData().get("app")).equalsIgnoreCase("qureka")) && !remoteMessage.getData().toString().contains("server_data")) && !Utils.getPrefs(GalraNex.getInstance()).getBoolean("isByPassEnabled", false)) {
                sendNotification(notification, dataPayLoad);
            }

        } catch (Throwable ignored) {
        }
    }

    @SuppressLint("Range")
    private void sendNotification(RemoteMessage.Notification notification, Map<String, String> dataPayLoad) {
        NotificatioDTO notificatioDTO = new NotificatioDTO();
        // Fallback title used when neither payload supplies one.
        String title = "GalraNex";

        try {
            if (dataPayLoad != null && dataPayLoad.containsKey("title")) {
                title = dataPayLoad.get("title");
            }
        } catch (Throwable ignored) {
        }

        try {
            notificatioDTO.set_notiTitle(title);

            // The local defaults for tab, special and channel are passed to the notification
            // helpers, but they reach the DTO only when the payload carries that key.
            String tabName = "empty";
            if (dataPayLoad != null && dataPayLoad.containsKey("tabName") && dataPayLoad.get("tabName") != null) {
                tabName = dataPayLoad.get("tabName");
                notificatioDTO.set_tabName(tabName);
            }
            final String seFinalTabName = tabName;

            String camaginId = "";
            if (dataPayLoad != null && dataPayLoad.containsKey("campid") && dataPayLoad.get("campid") != null) {
                camaginId = dataPayLoad.get("campid");
                notificatioDTO.set_campid(camaginId);
            }


            String url = "";
            if (dataPayLoad != null && dataPayLoad.containsKey("browserUrl") && dataPayLoad.get("browserUrl") != null) {
                url = dataPayLoad.get("browserUrl");
                notificatioDTO.set_browserUrl(url);
            }

            String message = "";
            if (dataPayLoad != null && dataPayLoad.get("body") != null) {
                message = dataPayLoad.get("body");
                notificatioDTO.set_notiMessage(message);
            }


            String special = "ss";
            // Unlike the other keys, a present but null special value is accepted and replaces the
            // default.
            if (dataPayLoad != null && dataPayLoad.containsKey("special")) {
                special = dataPayLoad.get("special");
                notificatioDTO.set_notiSpecial(special);
            }

            String channelID = "Default";
            if (dataPayLoad != null && dataPayLoad.containsKey("channel_id") && dataPayLoad.get("channel_id") != null) {
                channelID = dataPayLoad.get("channel_id");
                notificatioDTO.set_channel_id(channelID);
            }

            // A non-empty title or body in the notification payload overrides the value taken from
            // the data payload.
            if (notification != null) {
                if (!TextUtils.isEmpty(notification.getTitle())) {
                    title = notification.getTitle();
                    notificatioDTO.set_notiTitle(title);
                }
                if (!TextUtils.isEmpty(notification.getBody())) {
                    message = notification.getBody();
                    notificatioDTO.set_notiMessage(message);
                }
            }

            String finalMessage = message;
            String finalTitle = title;

            final String finalUrl = url;
            // nextInt(8999) gives 0 to 8998, so ids fall in 1000 to 9998; separate messages
            // usually get separate ids, though two can collide.
            int notificationID = new Random().nextInt(8999) + 1000;

            try {
                // Month/day/two-digit year with 24-hour time, in the device's default time zone.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yy HH:mm");
                notificatioDTO.set_notiTime(simpleDateFormat.format(new Date()));
            } catch (Throwable ignored) {
            }

            // A campaign message that has an img key shows no system notification here, yet it is
            // still saved to the stored list.
            if (camaginId != null && !camaginId.isEmpty()) {

                if (!dataPayLoad.containsKey("img"))
                    FireBaseCustomNotifications.sendCampNotifications(notificationID, GalraNex.getInstance(), finalMessage, finalTitle, camaginId, channelID);

                Gson gson = new Gson();
                String notificationJson = gson.toJson(notificatioDTO);
                saveUserNotification(notificationJson);

            } else {
                String finalChannelID = channelID;
                if (dataPayLoad.containsKey("img")) {

                    notificatioDTO.set_notiImg(dataPayLoad.get("img"));

                    String finalSpecial = special;
                    // The image is fetched in onBackground and the notification built in onUi; an
                    // IOException during the download leaves remote_picture null, and that null is
                    // passed on.
                    ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                        Bitmap remote_picture = null;
                        InputStream in;

                        @Override
                        public void onBackground() {
                            try {
                                URL imageUrl = new URL(dataPayLoad.get("img"));
                                HttpURLConnection connection = (HttpURLConnection) imageUrl
                                        .openConnection();
                                connection.setDoInput(true);
                                connection.connect();
                                in = connection.getInputStream();
                                remote_picture = BitmapFactory.decodeStream(in);
                            } catch (IOException ignore) {

                            }
                        }

                        @Override
                        public void onUi() {
                            super.onUi();
                            FireBaseCustomNotifications.SendImageNotification(notificationID, GalraNex.getInstance(), finalMessage, finalTitle, remote_picture, seFinalTabName, finalSpecial, finalChannelID);
                        }
                    });
                } else {
                    // The browser variant is chosen by key presence alone, so a browserUrl key
                    // with a null value still routes here with an empty URL.
                    if (dataPayLoad.containsKey("browserUrl"))
                        FireBaseCustomNotifications.sendNotificationBrowser(notificationID, GalraNex.getInstance(), finalMessage, finalTitle, seFinalTabName, finalUrl, finalChannelID);
                    else
                        FireBaseCustomNotifications.sendNotifications(notificationID, GalraNex.getInstance(), finalMessage, finalTitle, seFinalTabName, finalChannelID);
                }
                // Saved whichever helper was used, including the image case where the notification
                // itself is still waiting on the background task.
                Gson gson = new Gson();
                String notificationJson = gson.toJson(notificatioDTO);
                saveUserNotification(notificationJson);
            }

        } catch (Throwable e) {
        }

    }


    /**
     * Blank tokens are ignored; a non-empty one is saved both as the pre-user FCM token and as the
     * Firebase token id.
     */
    private void storeRegIdInPref(String regId) {
        try {
            if (!TextUtils.isEmpty(regId)) {
                TrackingAPI.savePreUserFCMToken(GalraNex.getInstance(), regId);
                TrackingAPI.saveFirebaseTokenId(GalraNex.getInstance(), regId);
                Logger.logV("Firebase===>", regId);
            }
        } catch (Throwable ignored) {
        }
    }


    /**
     * Runs off the caller's thread; try-with-resources closes the helper after each insert.
     */
    void saveUserNotification(String json) {

        ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
            @Override
            public void onBackground() {
                try (DatabaseHelper db = new DatabaseHelper(GalraNex.getInstance())) {
                    // Opening a writable database first makes sure the schema is created before
                    // the insert.
                    db.getWritableDatabase();
                    db.addNotification(json);
                    // The shared count becomes the number of rows whose DATETIME is no earlier
                    // than the date two days back, not the total stored.
                    TbkConstants.NotiCount = db.getGetUserNotis("SELECT * FROM TbkNotification WHERE DATETIME>=DATE('now', '-2 day') ORDER BY DATETIME DESC").size();
                } catch (Throwable ignored) {

                }
            }
        });
    }
}
