/*
 * Posts a JSON object to a URL on a background thread and only logs the reply. execute takes
 * {JSONObject, url}, in that order.
 */
package app.core;

import android.os.AsyncTask;

import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.utils.Utils;

import org.json.JSONObject;

public final class HttpRequestTask extends AsyncTask {

    @Override
    protected Object doInBackground(Object... arg) {

        return sendRequest(arg);
    }

    private static String sendRequest(Object... params) {

        try {

            String url = (String) params[1];
            JSONObject jsonObject = (JSONObject) params[0];
            String response = SimpleHttpClient.executeHttpPost(url, jsonObject);
            Utils.SystemPrintln("CommonSimpleHttpClientOperation : Url=> " + url + " JSONObject=> "
                    + jsonObject + " Response=> " + response);

        } catch (Exception ex) {

            Utils.exceptionMessage(ex);

        }

        // The same marker is returned whether the post succeeded or threw, so the result shows
        // only that the task ran.
        return "EXECUTED";
    }
}
