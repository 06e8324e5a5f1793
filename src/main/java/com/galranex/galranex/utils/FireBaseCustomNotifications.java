/*
 * Posts app notifications from push-message fields in two families: custom-layout banner
 * notifications and plain big-text notifications, each opening GalraNexSplash on tap with the
 * click data as intent extras. The banner path runs public entry, then private sender, then
 * builder. The entry drops the post when the banner value is "Blank", stores the banner in a
 * static field and packs the strings into a five-element array. The sender creates the channel
 * named by the array's last element on API 26+ and notifies with the builder's Notification. The
 * plain senders build their PendingIntent, channel and notification inline, and every private and
 * plain sender swallows any Throwable, so a failure posts nothing.
 */
package com.galranex.galranex.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.GalraNexSplash;

/**
 * All members are static, and the public constructor holds no state.
 */
public class FireBaseCustomNotifications {

    public FireBaseCustomNotifications() {

    }

    /**
     * Banner for the next SendImageNotification post: that entry sets it just before
     * sendImageNotification runs and ImageNotification reads it, and it keeps the last bitmap
     * until the next call replaces it.
     */
    private static Bitmap bannerBitmap;
    /**
     * Banner key for the Qureka path, matched case-insensitively by QurekaImageNotification and
     * reset to the empty string once read; the empty start value matches no key, so an unset type
     * yields no picture.
     */
    private static String bannerType = "";

    /**
     * Posts a custom-layout notification whose picture is a bundled drawable picked by imgType.
     * BannerImg only switches the post on or off: any case of "Blank" skips it, and it must be
     * non-null because equalsIgnoreCase runs on it outside any try. imgType is stored before that
     * check, so it is overwritten even when nothing is posted.
     */
    public static void SendQurekaImageNotification(int mid, Context context, String msg, String title, String click, String BannerImg, String FCMChannel,String imgType) {

        FireBaseCustomNotifications.bannerType = imgType;

        if (!BannerImg.equalsIgnoreCase("Blank")) {
            // Array order is the contract with sendQurekaImageNotification: indices 0 to 2 go to
            // the builder's first three string parameters in that order, and index 4 is the
            // channel id.
            String[] params = {msg, title, click, BannerImg, FCMChannel};
            sendQurekaImageNotification(mid, context, params);
        }

    }


    /**
     * Creates the channel before posting, since on API 26+ a notification naming a channel that
     * does not exist is not shown. mid is also the notification id, so reposting with an id still
     * on screen replaces that notification.
     */
    private static void sendQurekaImageNotification(int mid, Context context, String[] params) {
        try {
            NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
            // String.valueOf turns a null entry into the text "null" rather than throwing, so the
            // channel id is never null.
            String FCMId = String.valueOf(params[4]);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel, but only on API 26+ because
                // the NotificationChannel class is new and not in the support library
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                // Channel id and user-visible name are both FCMId; recreating an existing id keeps
                // the one channel rather than adding a second.
                NotificationChannel channel = new NotificationChannel(FCMId, FCMId, importance);
                channel.setDescription("GalraNex");
                channel.setShowBadge(true);
                channel.canShowBadge();
                channel.enableLights(true);
                channel.enableVibration(true);
                mNotifyManager.createNotificationChannel(channel);
            }
            // If the builder returns null, notify fails on it and the catch below drops the post
            // silently.
            mNotifyManager.notify(mid, QurekaImageNotification(context, String.valueOf(params[0]), String.valueOf(params[1]), String.valueOf(params[2]), mid, FCMId));


        } catch (Throwable ee) {
        }
    }



    /**
     * Posts the same custom layout as the Qureka path but with a caller-supplied bitmap. Any case
     * of "Blank" in bannerImage cancels the post, and bannerImage must be non-null; unlike the
     * Qureka entry, the static banner is stored only when the post goes ahead.
     */
    public static void SendImageNotification(int id, Context context, String title, String message, Bitmap bitmap, String clcaction, String bannerImage, String fcmchannel) {

        if (!bannerImage.equalsIgnoreCase("Blank")) {
            FireBaseCustomNotifications.bannerBitmap = bitmap;
            // Same index contract as the Qureka array: 0 to 2 reach ImageNotification's title,
            // message and click in order, and index 4 is the channel id.
            String[] params = {title, message, clcaction, bannerImage, fcmchannel};
            sendImageNotification(id, context, params);
        }

    }



    /**
     * Mirrors sendQurekaImageNotification step for step; only the builder differs, taking its
     * picture from bannerBitmap.
     */
    private static void sendImageNotification(int id, Context context, String[] params) {
        try {
            NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
            String FCMId = String.valueOf(params[4]);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel, but only on API 26+ because
                // the NotificationChannel class is new and not in the support library
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(FCMId, FCMId, importance);
                channel.setDescription("GalraNex");
                channel.setShowBadge(true);
                channel.canShowBadge();
                channel.enableLights(true);
                channel.enableVibration(true);
                mNotifyManager.createNotificationChannel(channel);
            }

            mNotifyManager.notify(id, ImageNotification(context, String.valueOf(params[0]), String.valueOf(params[1]), String.valueOf(params[2]), id, FCMId));


        } catch (Throwable ee) {
        }
    }



    /**
     * Matches bannerType case-insensitively. An unmatched or null type leaves the bitmap null, and
     * the image views then get no picture. A decode failure is caught so the text still posts.
     */
    private static Notification QurekaImageNotification(Context context, String title, String message, String click, int id, String FCMId) {

        Bitmap bitmap = null;

        try {

            // This guard only matters when bannerType is null, which happens because
            // SendQurekaImageNotification copies imgType into it unchecked.
            if (bannerType != null) {
                // Each key maps to one bundled drawable; for example imgType "Spin" matches "spin"
                // and loads spin_noti_banner.
                if (bannerType.equalsIgnoreCase("qureka")) {
                    bitmap = BitmapFactory.decodeResource(GalraNex.getInstance().getResources(), R.drawable.qureka_noti_banner);
                } else if (bannerType.equalsIgnoreCase("games")) {
                    bitmap = BitmapFactory.decodeResource(GalraNex.getInstance().getResources(), R.drawable.games_noti_banner);
                } else if (bannerType.equalsIgnoreCase("treasure")) {
                    bitmap = BitmapFactory.decodeResource(GalraNex.getInstance().getResources(), R.drawable.treasure_noti_banner);
                } else if (bannerType.equalsIgnoreCase("spin")) {
                    bitmap = BitmapFactory.decodeResource(GalraNex.getInstance().getResources(), R.drawable.spin_noti_banner);
                } else if (bannerType.equalsIgnoreCase("horoscope")) {
                    bitmap = BitmapFactory.decodeResource(GalraNex.getInstance().getResources(), R.drawable.horoscope_noti_banner);
                }
                else if (bannerType.equalsIgnoreCase("TbkPro")) {
                    bitmap = BitmapFactory.decodeResource(GalraNex.getInstance().getResources(), R.drawable.iv_tbkpro_notification);
                }

            }
        } catch (Throwable ee) {
        }

        try {

            // Cleared after the decode attempt and before the layouts are built, so the key never
            // carries into a later post; a throwing decode still reaches this line because the
            // first try is separate.
            bannerType = "";

            // Using RemoteViews to bind custom layouts into Notification
            RemoteViews remoteViewsCollapsed = new RemoteViews(GalraNex.getInstance().getPackageName(),R.layout.custom_img_collapsed);
            remoteViewsCollapsed.setTextViewText(R.id.desc_msg, message);
            remoteViewsCollapsed.setImageViewBitmap(R.id.imageViewAppIcon, bitmap);
            RemoteViews remoteViewsExpeded = new RemoteViews(GalraNex.getInstance().getPackageName(),R.layout.custom_img_expeded);
            remoteViewsExpeded.setTextViewText(R.id.desc_msg, message);
            remoteViewsExpeded.setImageViewBitmap(R.id.imageViewAppIcon, bitmap);

            // The request code is the notification id, so each id gets its own PendingIntent.
            // Reusing an id reuses that intent, and FLAG_UPDATE_CURRENT replaces its extras.
            PendingIntent pendingIntent = getPendingIntent(context, click, id);

            // setContent and setCustomContentView both install the collapsed layout, and the
            // expanded layout shows when the user expands the notification. PRIORITY_HIGH only
            // governs devices below API 26; from API 26 the channel's IMPORTANCE_DEFAULT applies.
            Notification notification = new NotificationCompat.Builder(context, FCMId)
                    .setSmallIcon(R.drawable.tb_small).setColor(ContextCompat.getColor(context, R.color.White))
                    .setCustomContentView(remoteViewsCollapsed).setColorized(false)
                    .setContent(remoteViewsCollapsed).setAutoCancel(true).setContentIntent(pendingIntent)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCustomBigContentView(remoteViewsExpeded).setContentTitle(title)
                    .setContentText(message).setWhen(System.currentTimeMillis()).build();

            return notification;

        } catch (Throwable ee) {
        }

        // Reached only when building the layouts or notification throws; the caller's notify then
        // fails and nothing is posted.
        return null;

    }

    /**
     * Opens GalraNexSplash with the click action in "tabName". The back stack is built from the
     * splash's declared parents, so Back follows the manifest hierarchy.
     */
    private static PendingIntent getPendingIntent(Context context, String click, int id) {
        Intent intent = new Intent(context, GalraNexSplash.class);
        intent.putExtra("tabName", click);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(GalraNexSplash.class);
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent;
        // API 31 and above (anything past R) require a PendingIntent to state its mutability, so
        // FLAG_IMMUTABLE is added there; older versions get only FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT> Build.VERSION_CODES.R) {
            pendingIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }


    /**
     * Same layouts as the Qureka builder, but the banner comes from bannerBitmap. It builds its
     * PendingIntent inline the same way getPendingIntent does.
     */
    private static Notification ImageNotification(Context context, String title, String message, String click, int id, String FCMId) {

        // Read once up front, so the picture is whatever bannerBitmap held when this builder
        // started.
        Bitmap bitmap = bannerBitmap;
        try {
            // Using RemoteViews to bind custom layouts into Notification
            RemoteViews remoteViewsCollapsed = new RemoteViews(GalraNex.getInstance().getPackageName(),R.layout.custom_img_collapsed);
            remoteViewsCollapsed.setTextViewText(R.id.desc_msg, message);
            remoteViewsCollapsed.setImageViewBitmap(R.id.imageViewAppIcon, bitmap);

            RemoteViews remoteViewsExpeded = new RemoteViews(GalraNex.getInstance().getPackageName(),R.layout.custom_img_expeded);
            remoteViewsExpeded.setTextViewText(R.id.desc_msg, message);
            remoteViewsExpeded.setImageViewBitmap(R.id.imageViewAppIcon, bitmap);

            // Same stack as getPendingIntent: Back from the splash walks its manifest parents, and
            // request code id with FLAG_UPDATE_CURRENT means a reused id rewrites the existing
            // intent's extras.
            Intent clickAction = new Intent(context, GalraNexSplash.class);
            clickAction.putExtra("tabName", click);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(GalraNexSplash.class);
            stackBuilder.addNextIntent(clickAction);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT> Build.VERSION_CODES.R) {
                pendingIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // Same builder chain as the Qureka path, so the layout and priority notes there apply
            // here too.
            Notification notification = new NotificationCompat.Builder(context, FCMId)
                    .setSmallIcon(R.drawable.tb_small).setColor(ContextCompat.getColor(context, R.color.White))
                    .setCustomContentView(remoteViewsCollapsed).setColorized(false)
                    .setContent(remoteViewsCollapsed).setAutoCancel(true).setContentIntent(pendingIntent)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCustomBigContentView(remoteViewsExpeded).setContentTitle(title)
                    .setContentText(message).setWhen(System.currentTimeMillis()).build();


            return notification;


        } catch (Throwable ee) {
        }

        return null;

    }


    /**
     * Posts a standard big-text notification whose tap opens GalraNexSplash with "campid" set
     * instead of "tabName". The PendingIntent is a single activity launch, with no
     * TaskStackBuilder parent stack.
     */
    public static void sendCampNotifications(int mid, Context context, String msg, String title, String campId, String FCMId) {
        try {
            Intent cintent = new Intent(context, GalraNexSplash.class);
            PendingIntent pendingIntent;
            cintent.putExtra("campid", campId);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                // Request code mid keeps PendingIntents for different ids apart; for equal ids the
                // intents match, so FLAG_UPDATE_CURRENT puts the later campid into the shared
                // intent.
                pendingIntent = PendingIntent.getActivity(context, mid,
                        cintent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(context, mid,
                        cintent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel, but only on API 26+ because
                // the NotificationChannel class is new and not in the support library
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(FCMId, FCMId, importance);
                channel.setDescription("GalraNex");
                channel.setShowBadge(true);
                channel.canShowBadge();
                channel.enableLights(true);
                channel.enableVibration(true);
                mNotifyManager.createNotificationChannel(channel);
            }
            // Decoded from the application's resources on every post and shown as the large icon.
            Bitmap bitmap = BitmapFactory.decodeResource(GalraNex.getInstance().getApplicationContext().getResources(), R.drawable.app_icon);
            // BigTextStyle shows the full message when expanded, while setContentText holds the
            // collapsed line. PRIORITY_MAX and DEFAULT_VIBRATE only take effect below API 26,
            // where channels do not exist. The group key embeds the current time in milliseconds,
            // so each post gets its own group and posts are not bundled unless two land in the
            // same millisecond.
            Notification notification = new NotificationCompat.Builder(context, FCMId)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(bitmap)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setSmallIcon(R.drawable.tb_small)
                    .setGroup("Grp" + System.currentTimeMillis())
                    .setColor(ContextCompat.getColor(context, R.color.primary_dark))
                    .build();
            // Posting under an id already on screen replaces that notification rather than adding
            // a second one.
            mNotifyManager.notify(mid, notification);

        } catch (Throwable e) {
        }

    }



    /**
     * Same notification as sendCampNotifications, but the tap passes ClickAction as "tabName", the
     * same extra key the banner paths set.
     */
    public static void sendNotifications(int mid, Context context, String msg, String title, String ClickAction, String FCMId) {
        try {
            Intent cintent = new Intent(context, GalraNexSplash.class);
            PendingIntent pendingIntent;
            cintent.putExtra("tabName", ClickAction);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                pendingIntent = PendingIntent.getActivity(context, mid,
                        cintent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(context, mid,
                        cintent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel, but only on API 26+ because
                // the NotificationChannel class is new and not in the support library
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(FCMId, FCMId, importance);
                channel.setDescription("GalraNex");
                channel.setShowBadge(true);
                channel.canShowBadge();
                channel.enableLights(true);
                channel.enableVibration(true);
                mNotifyManager.createNotificationChannel(channel);
            }
            Bitmap bitmap = BitmapFactory.decodeResource(GalraNex.getInstance().getApplicationContext().getResources(), R.drawable.app_icon);
            Notification notification = new NotificationCompat.Builder(context, FCMId)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(bitmap)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setSmallIcon(R.drawable.tb_small)
                    .setGroup("Grp" + System.currentTimeMillis())
                    .setColor(ContextCompat.getColor(context, R.color.primary_dark))
                    .build();
            mNotifyManager.notify(mid, notification);

        } catch (Throwable e) {
        }

    }



    /**
     * Same as sendNotifications plus a "browserUrl" extra; both extras ride on one intent under
     * request code mid, so FLAG_UPDATE_CURRENT replaces both together when an id is reused.
     */
    public static void sendNotificationBrowser(int mid, Context context, String msg, String title, String ClickAction, String browserUrl, String FCMId) {
        try {
            Intent cintent = new Intent(context, GalraNexSplash.class);
            PendingIntent pendingIntent;
            cintent.putExtra("tabName", ClickAction);
            cintent.putExtra("browserUrl", browserUrl);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                pendingIntent = PendingIntent.getActivity(context, mid,
                        cintent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(context, mid,
                        cintent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel, but only on API 26+ because
                // the NotificationChannel class is new and not in the support library
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(FCMId, FCMId, importance);
                channel.setDescription("GalraNex");
                channel.setShowBadge(true);
                channel.canShowBadge();
                channel.enableLights(true);
                channel.enableVibration(true);
                mNotifyManager.createNotificationChannel(channel);
            }
            Bitmap bitmap = BitmapFactory.decodeResource(GalraNex.getInstance().getApplicationContext().getResources(), R.drawable.app_icon);
            Notification notification = new NotificationCompat.Builder(context, FCMId)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(bitmap)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setSmallIcon(R.drawable.tb_small)
                    .setGroup("Grp" + System.currentTimeMillis())
                    .setColor(ContextCompat.getColor(context, R.color.primary_dark))
                    .build();
            mNotifyManager.notify(mid, notification);

        } catch (Throwable e) {
        }

    }





}
