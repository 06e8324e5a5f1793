/*
 * Registers a BatteryReciever for battery-changed broadcasts while it runs and unregisters it in
 * onDestroy. Because the receiver stops this service when it finishes, every start handles about
 * one battery-changed broadcast.
 */
package com.galranex.galranex.BatteryNotificationByAlarm;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.galranex.galranex.utils.Utils;

public class batteryService extends Service
{
	private BatteryReciever receiver;
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
    @Override
    public void onCreate()
    {
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            ifilter.setPriority(999);
            receiver = new BatteryReciever();
            // Battery-changed is sticky, so registering delivers the current battery intent at
            // once, without waiting for the next change.
            registerReceiver(receiver, ifilter);            
        } catch (Exception e) {
        	Utils.exceptionMessage(e);
        }
        
        super.onCreate();
    }    
    @Override
    public void onDestroy()
    {
       unregisterReceiver(receiver);
       super.onDestroy();
    }
}
