/*
 * Parses a server reply into a success flag, a message and a list of error codes, and decides
 * overall success from the flag and the codes together. parse fills a fresh instance, and on bad
 * input it returns that instance with its defaults.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiResponse {
    public boolean success;
    private String message;
    private ArrayList errors;

    /**
     * Returns true only when success is set and every listed code is NO_ERROR. A null or empty
     * list leaves the flag as it is. For example, success true with [NO_ERROR, another code] gives
     * false.
     */
    public final boolean isSuccessful() {
        boolean result = this.success;
        if (this.errors != null) {
            Iterator iterator = this.errors.iterator();
            while (iterator.hasNext()) {
                ErrorCode error = (ErrorCode) iterator.next();
                if (!result || error != ErrorCode.NO_ERROR) {
                    result = false;
                }
            }
        }
        return result;
    }

    public static ApiResponse parse(String response) {
        ApiResponse defaultResponse = new ApiResponse();
        if (SdkUtils.isValid(response)) {
            try {
                NullSafeJson responseJson = new NullSafeJson(response);
                boolean success = responseJson.getBoolean("success");
                String message = responseJson.getString("message");
                ArrayList errors = null;
                if (!responseJson.isNull("errors")) {
                    errors = ApiResponse.parseErrors(responseJson.getString("errors"));
                }
                // The fields are assigned only after every read succeeds. A JSON failure therefore
                // returns the default instance untouched: success false, message null and errors
                // null.
                defaultResponse.success = success;
                defaultResponse.message = message;
                defaultResponse.errors = errors;
                return defaultResponse;
            } catch (JSONException e) {
                return defaultResponse;
            }
        } else {
            return defaultResponse;
        }
    }

    /**
     * Re-parses the errors text as an array of objects that each have an int "code". If an entry
     * is malformed, the codes collected up to that point are returned.
     */
    private static ArrayList parseErrors(String errorsString) {
        ArrayList parsedErrors = new ArrayList();
        try {
            JSONArray jsonArray = new JSONArray(errorsString);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsObj = jsonArray.getJSONObject(i);
                int code = jsObj.getInt("code");
                ErrorCode error = ErrorCode.fromCode(code);
                parsedErrors.add(error);
            }
        } catch (JSONException e) {
            // do nothing
        }
        return parsedErrors;
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
