/*
 * Adds a user id and an internal response type on top of RestResponse's JSON form. The constructor
 * appends the type's request value to the inherited lineage, and toJson extends the parent's
 * object with both fields. All three parse entry points route to parseInternal, which lets the
 * parent chain fill responseJson first and then reads the two fields from it.
 */
package app.core;

import org.json.JSONException;

public abstract class InternalRestResponse extends app.core.RestResponse {

    private InternalResponseType internalResponseType;
    protected long userId;

    protected InternalRestResponse(InternalResponseType requestType) {
        super(RestResponseKind.INTERNAL);
        internalResponseType = requestType;
        // This runs after RestResponse's constructor, so lineage becomes 1, then the INTERNAL
        // kind's value, then this type's value.
        lineage.add(requestType.getRequestType());
    }

    @Override
    public NullSafeJson toJson() {
        final NullSafeJson internalResponse = super.toJson();
        try {
            internalResponse.put("userId", userId);
            // Written from internalResponseType, so parseInternal reads the same type back.
            internalResponse.put("internalRestResponseType", internalResponseType.getValue());
        } catch (final JSONException e) {
        }
        return internalResponse;
    }

    @Override
    public BaseResponse parse(final String jsonString) {
        return parseInternal(jsonString);
    }

    public InternalRestResponse parseInternal(final String jsonString) {
        // Must come first, because the reads below use the responseJson it fills in.
        super.parseRest(jsonString);
        try {
            // If this read throws JSONException, the type read is skipped too and it keeps its
            // earlier value.
            userId = responseJson.getLong("userId");
            internalResponseType = InternalResponseType.fromValue(responseJson.getInt("internalRestResponseType"));
        } catch (final JSONException e) {
        }
        return this;
    }

    @Override
    public app.core.RestResponse parseRest(String jsonString) {
        return parseInternal(jsonString);
    }
}
