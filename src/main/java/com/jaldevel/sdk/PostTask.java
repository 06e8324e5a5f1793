package com.jaldevel.sdk;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * POSTs params form-encoded to the URL given to execute and hands the answer body to onResult on
 * the main thread. A failed request (no connection, HTTP error) gives "".
 */
abstract class PostTask extends AsyncTask<String, Void, String> {
    Map<String, String> params = new HashMap<>();

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            byte[] body = ParamEncoder.encode(params).getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            if (connection.getResponseCode() / 100 != 2) return "";
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) buffer.write(chunk, 0, n);
                return buffer.toString("UTF-8");
            }
        } catch (IOException | RuntimeException e) {
            return "";
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        onResult(result);
    }

    public abstract void onResult(String output);
}
