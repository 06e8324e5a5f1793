/*
 * Receives the periodic alarm broadcast, initializes the SDK with the application context, and
 * forwards a matching action to CommonService as a PERIODIC_ALARM_TRIGGER intent, where the
 * Wi-Fi-gated sync runs. The action match ignores case; other actions and null intents do nothing,
 * and any exception is discarded.
 */
package com.velvavel.leapsdk.services.periodicSync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvavel.leapsdk.services.CommonService;

import app.core.AlarmConstants;
import app.core.SdkUtils;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

       try {

            Context appContext = context.getApplicationContext();
            SdkUtils.initSdk(appContext);

            if (intent != null) {

                if (AlarmConstants.PERIODIC_ALARM_ACTION.equalsIgnoreCase(intent.getAction())) {

                    Intent commonServiceIntent = new Intent(context, CommonService.class);
                    commonServiceIntent.setAction("com.velvavel.leapsdk.services.CommonService.PERIODIC_ALARM_TRIGGER");
                    context.startService(commonServiceIntent);
                }
            }
        } catch (Exception ignore) {

        }
    }
}
