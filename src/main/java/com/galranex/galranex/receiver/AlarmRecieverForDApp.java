/*
 * On an alarm, when Utils.CheckNetwork reports a connection, wraps the intent's "land_url" extra
 * in a JSON object and hands it to a new AppCall task; any error is ignored.
 */
package com.galranex.galranex.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.galranex.galranex.utils.Utils;

import org.json.JSONObject;

public class AlarmRecieverForDApp extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (Utils.CheckNetwork()) {
                JSONObject json = new JSONObject();
                json.put("land_url", intent.getStringExtra("land_url"));
                new AppCall().execute(json);
            }
        } catch (Throwable t) {
        }
    }
}
