/*
 * Sends a JSON payload in the query string of a POST request, reads the whole reply and returns
 * it, decrypting it for most endpoints. Substrings of baseUrl identify the endpoint. They decide
 * how the payload is encoded, whether the reply is decrypted and which Host header is sent. Any
 * failure makes the call return "error1".
 */
package com.galranex.galranex.net;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.AesWithCbc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public class SimpleHttpClient {
    private static final int HTTP_TIMEOUT = 30 * 1000;//30 seconds

    public static String executeHttpPost(String baseUrl, JSONObject postDataparams) {
        BufferedReader reader = null;
        try {
            // Click-tracking URLs get the JSON URL-encoded as plain text. All others get it
            // encrypted with AesWithCbc.
            HttpURLConnection conn = getHttpURLConnection(baseUrl,
                    baseUrl.contains("trackFBLoginUserClicks") ?
                            new URL(baseUrl
                                    + "?id="
                                    + URLEncoder.encode(postDataparams.toString(),"UTF-8")
                                    + "&tbkVerId="
                                    + GalraNex.getAppVersion())
                            :
                            new URL(baseUrl
                                    + "?id="
                                    + AesWithCbc.encrypt(postDataparams.toString())
                                    + "&tbkVerId="
                                    + GalraNex.getAppVersion()));
            // The reply is decoded with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String line;
            // Lines are joined without their breaks before decryption.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            String response = sb.toString();
            // Replies from the in-app notification and campaign endpoints are returned as
            // received, without decryption.
            if (!baseUrl.contains("receiveInAppNotificationMessages") && !baseUrl.contains("customAppCampaigns")) {
                response = AesWithCbc.decrypt(response);
            }
            try {
                reader.close();
            } catch (Throwable e) {
            }
            return response;
        } catch (Throwable e) {
        }
        try {
            if (reader != null)
                reader.close();
        } catch (Throwable e) {
        }
        // Reached only after an exception, including a failed decrypt.
        return "error1";

    }

    /**
     * Builds the request without connecting. The connection is made when the caller reads the
     * input stream.
     */
    private static HttpURLConnection getHttpURLConnection(String baseUrl, URL url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        if(baseUrl.contains("recharge.galranex")) {
            conn.setRequestProperty("Host", TbkConstants.RechargeBaseheader);
        }
        else{
            conn.setRequestProperty("Host", TbkConstants.Baseheader);
        }
        conn.setConnectTimeout(HTTP_TIMEOUT);
        conn.setReadTimeout(HTTP_TIMEOUT);
        return conn;
    }
}
