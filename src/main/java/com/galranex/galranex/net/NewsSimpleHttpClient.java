/*
 * Posts an AES-encrypted JSON payload in the query string and returns a gzip-compressed text reply
 * as a string. executeHttpPost builds the connection, wraps its stream in a GZIPInputStream and
 * copies the bytes out. It then passes them to decompress, which gunzips again and joins the
 * lines. Errors are swallowed at each step, so the caller always gets a string.
 */
package com.galranex.galranex.net;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.AesWithCbc;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

public class NewsSimpleHttpClient {
    private static final int HTTP_TIMEOUT = 30 * 1000;//30 seconds

    /**
     * Returns the decompressed body, or "" when it cannot be read or unzipped; if opening the
     * connection fails after encryption, json still holds the query string and that is returned
     * instead.
     */
    public static String executeHttpPost(String baseUrl, JSONObject postDataparams) {
        String json = "";
        GZIPInputStream is = null;
        try {
            json = "?id=" + AesWithCbc.encrypt(postDataparams.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            HttpURLConnection conn = getHttpURLConnection(baseUrl, json);

            try {
                is = new GZIPInputStream(conn.getInputStream());
            } catch (Throwable e) {
            }

            // With is null, read throws inside the helper, which then returns an empty array.
            // decompress then fails on it and yields "".
            byte[] byteArray = convertInputStreamToByteArray(is);

            // These bytes were already unzipped once by is, so decompress returns text only if
            // they are themselves gzip data.
            json = decompress(byteArray);

        } catch (Throwable e) {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Throwable e1) {

            }

        }
        try {
            if (is != null) {
                is.close();
            }
        } catch (Throwable e1) {

        }
        return json;

    }


    // Gets a HttpURLConnection with given url and query
    private static HttpURLConnection getHttpURLConnection(String baseUrl, String query) throws IOException {
        URL url = new URL(baseUrl + query);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoInput(true);
        // Only the query string carries data; no request body is written.
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");

        // The Host header is taken from TbkConstants.Baseheader instead of being derived from the
        // URL.
        conn.setRequestProperty("Host", TbkConstants.Baseheader);

        conn.setConnectTimeout(HTTP_TIMEOUT);
        conn.setReadTimeout(HTTP_TIMEOUT);
        return conn;
    }


    // Converts InputStream to byte array
    private static byte[] convertInputStreamToByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bis = null;
        try {
            bis = new ByteArrayOutputStream();
            int next = inputStream.read();
            while (next > -1) {
                bis.write(next);
                next = inputStream.read();
            }
        } catch (Throwable e) {
            bis.close();
        }
        return bis.toByteArray();
    }

    private static String decompress(byte[] compressed) {

        StringBuilder sb = new StringBuilder();

        try (ByteArrayInputStream bis = new ByteArrayInputStream(compressed);
             GZIPInputStream gis = new GZIPInputStream(bis);
             BufferedReader br = new BufferedReader(new InputStreamReader(gis, StandardCharsets.UTF_8))) {
            sb = new StringBuilder();
            String line;
            // readLine drops line breaks, so a multi-line reply comes back joined into one line.
            while ((line = br.readLine()) != null) {


                sb.append(line);
            }

        } catch (Throwable e) {
        }

        return sb.toString();
    }
}
