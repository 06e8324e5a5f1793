package app.core;

import static app.core.Utils.isNotEmpty;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The Api response base class
 */
public abstract class BaseResponse implements com.facebook.ads.internal.i.a.a.iF {

    protected NullSafeJson responseJson;
    /**
     * The Response type
     */
    private ResponseType responseType;
    /**
     * The Lineage.
     */
    protected ArrayList<Integer> lineage;
    /**
     * The Result.
     */
    protected ApiResponse result;


    /**
     * Get Api result
     *
     * @return Api result
     */
    public final ApiResponse getResult() {
        return result;
    }

    /**
     * Instantiates a new Base response.
     *
     * @param responseType the response type
     */
    protected BaseResponse(ResponseTypeSource responseType) {
        // Every response begins with a lineage of just 1, and each subclass constructor appends
        // its own request type after it.
        this.responseType = responseType;
        this.lineage = new ArrayList<Integer>();
        lineage.add(1);
    }

    /**
     * To json null safe json.
     *
     * @return the null safe json
     */
    public NullSafeJson toJson() {
        final NullSafeJson baseResponse = new NullSafeJson();
        try {
            // The type field is always written as 1, whatever responseType holds.
            baseResponse.put("lineage", lineage);
            baseResponse.put("type", 1);
            baseResponse.put("result", result);
        } catch (final JSONException e) {
        }
        return baseResponse;
    }

    /**
     * Parse base response.
     *
     * @param jsonString the json string
     * @return the base response
     */
    public BaseResponse parse(final String jsonString) {
        // Null or empty input leaves every field as it was and returns this object.
        if (isNotEmpty(jsonString)) {
            try {
                responseJson = new NullSafeJson(jsonString);
                responseType = ResponseType.fromValue(responseJson.getInt("type"));
                // The new lineage is swapped in only after the whole array is read. A
                // JSONException partway through keeps the new responseType but the old lineage and
                // result.
                final ArrayList<Integer> linieageVal = new ArrayList<Integer>();
                final JSONArray jsonArray = responseJson.getJSONArray("lineage");
                for (int i = 0; i < jsonArray.length(); ++i) {
                    linieageVal.add((Integer) jsonArray.get(i));
                }
                lineage = linieageVal;
                result = new ApiResponse().parse(responseJson.getObject("result").toString());
            } catch (final JSONException e) {
            }
        }
        return this;
    }
}
