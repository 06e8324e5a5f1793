/*
 * Posts a JSON object to a URL in the background and hands the reply text to a ResultListener on
 * the main thread. The listener's onDone runs in onPreExecute, before the request starts, and
 * onResult runs afterwards with the response. execute takes {JSONObject, url}.
 */
package app.core;

import android.os.AsyncTask;

import com.galranex.galranex.net.SimpleHttpClient;
import com.galranex.galranex.utils.Utils;

import org.json.JSONObject;

public final class ReadWebJsonTask extends AsyncTask {

    private final ResultListener callback;

    public ReadWebJsonTask(ResultListener callback) {

        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();
        callback.onDone();
    }

    @Override
    protected String doInBackground(Object... arg) {

        return fetchJson(arg);
    }

    private static String fetchJson(Object... params) {

        // Starts empty so that a failed post yields "" rather than null.
        String response = "";

        try {

            String url = (String) params[1];
            JSONObject jsonObject = (JSONObject) params[0];
            response = SimpleHttpClient.executeHttpPost(url, jsonObject);

            Utils.SystemPrintln("ReadWebjsonAsyncTask : Url=> " + url + " JSONObject=> " + jsonObject +
                    " Response=> " + response);

        } catch (Exception ex) {

            Utils.exceptionMessage(ex);
        }

        return response;
    }

    @Override
    protected void onPostExecute(Object responseObject) {
        String result = (String) responseObject;
        try {
            // A null reply from executeHttpPost becomes "", so onResult always gets a non-null
            // string. Exceptions thrown by onResult are logged, not rethrown.
            if (result!=null) {

                callback.onResult(result);

            } else {

                callback.onResult("");
            }
        } catch (Exception ex) {

            Utils.exceptionMessage(ex);
        }
    }


}
