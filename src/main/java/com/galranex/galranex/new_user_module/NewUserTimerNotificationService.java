/*
 * Runs a foreground service that shows a custom notification which cannot be dismissed, offering
 * the new-user reward amount next to a live countdown. onCreate reads the amount and registration
 * data from shared preferences and works out the countdown length once. onStartCommand creates the
 * channel, builds the notification with tap targets into the splash screen, moves the service to
 * the foreground and starts the timer. Each tick edits the shared RemoteViews, rebuilds the
 * notification from the shared builder and reposts it under id 7. When the timer ends the service
 * stops itself, and onDestroy then cancels the timer.
 */
package com.galranex.galranex.new_user_module;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.Html;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.GalraNexSplash;
import com.galranex.galranex.utils.Utils;

public class NewUserTimerNotificationService extends Service {
    private NotificationManager mManager;
    private NotificationCompat.Builder     customNotification;
    private SharedPreferences   preferences;
    /**
     * Countdown length in milliseconds, computed once in onCreate and passed to startCountdown by
     * onStartCommand.
     */
    private long                time = 0L;
    /**
     * Reward amount shown in the notification title; 0 when the preference key is absent.
     */
    private long amount=0;

    /**
     * Shared by onStartCommand and every onTick: each tick changes this same layout and builder
     * and reposts them, so both must exist before the timer starts.
     */
    RemoteViews notificationLayout;
    CountDownTimer countDownTimer;
    public NewUserTimerNotificationService() {
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: binding is not supported.
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mManager       = (NotificationManager) getSystemService( NOTIFICATION_SERVICE );
        preferences = Utils.getPrefs( GalraNex.getInstance() );
        // Missing registration keys default to 0, and that zero is then fed into the calculation
        // below.
        amount= preferences.getInt( "new_user_reward_amount",0 );
        long join_time        = preferences.getLong( "regTime", 0 );
        long regHours        = preferences.getLong( "regHours", 0 );
        long diff        = Utils.hourDifference(join_time, System.currentTimeMillis());
        // The multiplication converts hours to milliseconds in long arithmetic because regHours is
        // a long, so it cannot overflow an int; 24 hours gives 86,400,000 ms.
        time  = Utils.hourDifference(diff, regHours*1000*60*60);
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
        // Notification channels exist only from API 26 onward; creating a channel with an id that
        // already exists does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "MyChannelID",
                    "Earn Amazon Pay Cash",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription( "GalraNex" );
            channel.setShowBadge( true );
            channel.canShowBadge();
            mManager.createNotificationChannel( channel );
        }
        Intent       homeIntent = new Intent(getApplicationContext(), GalraNexSplash.class);
            Intent settingIntent = new Intent(getApplicationContext(), GalraNexSplash.class);
            settingIntent.putExtra("tabName","setting");
            // Own request code: PendingIntents that differ only in extras would otherwise be shared
            PendingIntent settingPendingIntent;
            // Above API 30 a PendingIntent must declare its mutability; older versions use
            // FLAG_UPDATE_CURRENT so the extras of an existing matching intent get replaced.
            if (Build.VERSION.SDK_INT>30){
                 settingPendingIntent = PendingIntent.getActivity(getApplicationContext(), 1, settingIntent, PendingIntent.FLAG_IMMUTABLE);
            }else{
                 settingPendingIntent = PendingIntent.getActivity(getApplicationContext(), 1, settingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT>30){
             // Request code 0 keeps this home intent separate from the settings intent, which uses
             // request code 1.
             pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, homeIntent, PendingIntent.FLAG_IMMUTABLE);
        }else{
             pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, homeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // The layout is rebuilt on every start command, so text set by earlier ticks is not
        // carried over.
        notificationLayout = new RemoteViews(getPackageName(), R.layout.custom_notification_view);
            notificationLayout.setOnClickPendingIntent(R.id.setting, settingPendingIntent);
            // The HTML shows the amount in a larger green font, for example "Earn 50 Amazon Pay
            // Cash" with 50 emphasised.
            notificationLayout.setTextViewText(R.id.title, Html.fromHtml("Earn <font color='#1AC274'> <big>\u20b9"+amount+"</big></font> Amazon Pay Cash"));
        customNotification = new NotificationCompat.Builder(this, "MyChannelID")
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setContent(notificationLayout)
                    .setContentIntent( pendingIntent )
                    .setAutoCancel( true )
                    .setSilent( true )
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory( NotificationCompat.CATEGORY_SERVICE)
                    .setSmallIcon(R.drawable.tb_small);
        Notification notification = customNotification.build();
        // Assigning the field replaces the flags set by build(), including auto-cancel, and leaves
        // the notification ongoing and impossible to clear.
        notification.flags = Notification.FLAG_ONGOING_EVENT|Notification.FLAG_NO_CLEAR;
        // API 34 needs a foreground service type. Id 7 must match the id used by notify() in
        // onTick so the updates replace this same notification.
        if (Build.VERSION.SDK_INT >=34) {
             startForeground( 7, notification,ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE );
        }else {
             startForeground(7, notification);
        }
            startCountdown( time );

        }catch (Throwable e){}
        return super.onStartCommand(intent, flags, startId);
    }
    private void startCountdown(long durationInMills) {
   // The timer ticks every 1000 ms, so the text refreshes once per second until durationInMills
   // has passed.
   countDownTimer =  new CountDownTimer(durationInMills, 1000) {
            @Override
            public void onTick(long leftTimeInMilliseconds) {
                try {
                    // Splits the remaining time into parts: 3,725,000 ms gives 1 hour, 2 minutes
                    // and 5 seconds, shown as "01:02:05". Values under 10 get a leading zero.
                    long hours = leftTimeInMilliseconds / (1000 * 60 * 60);
                    long minutes = (leftTimeInMilliseconds % (1000 * 60 * 60)) / (1000 * 60);
                    long seconds = ((leftTimeInMilliseconds % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
                    String hours_string = hours < 10 ? "0" + hours : hours + "";
                    String minutes_string = minutes < 10 ? "0" + minutes : minutes + "";
                    String seconds_string = seconds < 10 ? "0" + seconds : seconds + "";
                    // Under an hour the hours part is dropped, so 125,000 ms shows as "02:05".
                    if (hours > 0) {
                        notificationLayout.setTextViewText(R.id.tv_time, hours_string + ":" + minutes_string + ":" + seconds_string);
                    } else {
                        notificationLayout.setTextViewText(R.id.tv_time,   minutes_string + ":" + seconds_string);
                    }
                    customNotification.setContent(notificationLayout);
                    Notification notification = customNotification.build();
                    notification.flags = Notification.FLAG_ONGOING_EVENT|Notification.FLAG_NO_CLEAR;
                    // Posting again under id 7 replaces the foreground notification instead of
                    // adding a new one.
                    mManager.notify(7 , notification);
                }catch (Throwable e){}
            }
            @Override
            public void onFinish() {
                // Stopping the service triggers onDestroy, which cancels and clears the timer.
                stopSelf();
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // The timer exists only once onStartCommand has reached startCountdown. Clearing the field
        // afterwards keeps it from being cancelled twice.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
        super.onDestroy();
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
}
