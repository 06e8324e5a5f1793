package com.galranex.galranex.receiver;

import android.os.AsyncTask;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls a campaign's land_url in the background when the delayed attribution alarm
 * (AlarmRecieverForDApp) fires: a GET that follows redirects, its answer read and dropped.
 * Failures are ignored; nothing is retried.
 */
public class AppCall extends AsyncTask<JSONObject, Void, Void> {

    private static final int TIMEOUT_MS = 30000;

    @Override
    protected Void doInBackground(JSONObject... params) {
        HttpURLConnection connection = null;
        try {
            String landUrl = params.length > 0 && params[0] != null ? params[0].optString("land_url") : "";
            if (TextUtils.isEmpty(landUrl)) {
                return null;
            }
            connection = (HttpURLConnection) new URL(landUrl).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("GET");
            connection.getResponseCode();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                while (in.read(buffer) != -1) {
                    // drained; the content is not used
                }
            }
        } catch (Throwable ignored) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }
}
