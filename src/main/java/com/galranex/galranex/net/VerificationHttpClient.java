/*
 * Sends one POST request whose query string carries a JSON object and whose body carries a
 * gzip-compressed payload, then returns the response text. The JSON goes into the query
 * URL-encoded for the mobile-verification endpoint and AES-encrypted for every other URL, together
 * with the app version. The response lines are joined and decrypted with the same AES helper,
 * except for the mobile-verification endpoint, which is returned as plain text.
 * getHttpURLConnection and compress are private helpers called in that order, and any failure
 * yields an empty string.
 */
package com.galranex.galranex.net;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.AesWithCbc;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public class VerificationHttpClient {

    /**
     * A single value, in milliseconds, used for both the connect timeout and the read timeout.
     */
    private static final int HTTP_TIMEOUT = 30 * 1000;

    public static String sendJson(String url, JSONObject jobj, String payload) {

        String result = "";
        BufferedReader br = null;
        String link;

        try {
            // The mobile verification endpoint takes the query in plain form, the rest encrypted
            if (url.contains("verifyUserMobileNumberStream")) {
                link = "?id=" + URLEncoder.encode(jobj.toString(), "UTF-8") + "&tbkVerId=" + GalraNex.getAppVersion();
            } else {
                link = "?id=" + AesWithCbc.encrypt(jobj.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            }

            HttpURLConnection conn = getHttpURLConnection(url, link);

            // Send data
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // If compress fails it returns null, so this write throws, the catch below swallows
            // the error and sendJson returns "".
            baos.write(compress(payload));
            OutputStream out = conn.getOutputStream();
            out.write(baos.toByteArray());
            out.close();

            // Get the response
            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuilder response = new StringBuilder();
            String line;
            // readLine strips line terminators, so a response spread over several lines is joined
            // with no separators before decryption.
            while ((line = br.readLine()) != null) {
                response.append(line);
            }
            result = response.toString();
            // Decryption is skipped for exactly the URLs whose query was URL-encoded above, so
            // each branch is symmetric with the request side.
            if (!url.contains("verifyUserMobileNumberStream")) {
                result = AesWithCbc.decrypt(result);
            }

            conn.disconnect();

        } catch (Throwable e) {
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (Throwable e) {
            }
        }
        return result;
    }


    private static HttpURLConnection getHttpURLConnection(String baseUrl, String link) throws IOException {
        URL callURL = new URL(baseUrl + link);
        HttpURLConnection conn = (HttpURLConnection) callURL.openConnection();
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestMethod("POST");
        // The Host header is always Baseheader, whatever host baseUrl names.
        conn.setRequestProperty("Host", TbkConstants.Baseheader);
        conn.setConnectTimeout(HTTP_TIMEOUT);
        conn.setReadTimeout(HTTP_TIMEOUT);
        return conn;
    }

    private static byte[] compress(String str) {
        try {
            // The length of str is only an initial capacity; the stream grows as compressed bytes
            // are written.
            ByteArrayOutputStream obj = new ByteArrayOutputStream(str.length());
            GZIPOutputStream gzip = new GZIPOutputStream(obj);
            gzip.write(str.getBytes(StandardCharsets.UTF_8));
            // Closing the GZIP stream writes the trailer, so toByteArray must come after close, or
            // the returned bytes would be incomplete.
            gzip.close();
            byte[] res = obj.toByteArray();
            obj.close();
            return res;
        } catch (Throwable ignored) {
        }
        return null;
    }
}
