package com.jaldevel.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Downloads the files of an offline survey (SurveyConfig.surveyId != 0) into SurveyConfig.localDir,
 * named after the last path segment of each URL. The survey page itself (the .html file) is also
 * kept in PrefsStore under the survey id, where JaldevelWebActivity.download reads it. A file that
 * fails to download is skipped. onLoadFinished runs on the main thread when all are done.
 */
abstract class HtmlLoadTask extends AsyncTask<Void, Void, Void> {
    private final Context context;
    private final ArrayList<String> urls;

    HtmlLoadTask(Context context, ArrayList<String> urls) {
        this.context = context.getApplicationContext();
        this.urls = urls;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        File dir = SurveyConfig.localDir != null ? new File(SurveyConfig.localDir)
                : new File(context.getCacheDir(), "jaldevel_surveys");
        if (!dir.exists()) dir.mkdirs();
        for (String url : urls) {
            String name = Uri.parse(url).getLastPathSegment();
            if (name == null || name.isEmpty()) continue;
            byte[] data = fetch(url);
            if (data == null) continue;
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                out.write(data);
            } catch (IOException ignored) {
                continue;
            }
            String lower = name.toLowerCase();
            if (lower.endsWith(".html") || lower.endsWith(".htm")) {
                PrefsStore.savePref(context, "" + SurveyConfig.surveyId, new String(data, java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return null;
    }

    private static byte[] fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() / 100 != 2) return null;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) buffer.write(chunk, 0, n);
                return buffer.toByteArray();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        onLoadFinished();
    }

    abstract void onLoadFinished();
}
