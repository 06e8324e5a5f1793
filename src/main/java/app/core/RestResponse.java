/*
 * Middle layer of the response hierarchy. It tags the response as REST, appends its kind's request
 * value to lineage, and adds a "restResponseType" field to the JSON. parse delegates to parseRest,
 * which runs BaseResponse's parse and then reads the kind back.
 */
package app.core;

import org.json.JSONException;

/**
 * Base class for REST API responses.
 */
public abstract class RestResponse extends BaseResponse {
    private RestResponseKind restResponseType;

    protected RestResponse(RestResponseKind requestType) {
        super(ResponseType.REST);
        restResponseType = requestType;
        // Lineage already holds 1 from BaseResponse, so this value becomes its second element.
        lineage.add(requestType.getRequestType());
    }

    @Override
    public NullSafeJson toJson() {
        final NullSafeJson restResponse = super.toJson();
        try {
            // Written from restResponseType, so parseRest reads the same kind back.
            restResponse.put("restResponseType", restResponseType.getValue());
        } catch (final JSONException e) {
        }
        return restResponse;
    }

    @Override
    public BaseResponse parse(final String jsonString) {
        return parseRest(jsonString);
    }

    public RestResponse parseRest(final String jsonString) {
        // This calls BaseResponse's parse directly. Calling the overridden parse here would loop
        // back into parseRest. It also fills responseJson for the read below.
        super.parse(jsonString);
        try {
            restResponseType = RestResponseKind.fromValue(responseJson.getInt("restResponseType"));
        } catch (final JSONException e) {
        }
        return this;
    }
}
