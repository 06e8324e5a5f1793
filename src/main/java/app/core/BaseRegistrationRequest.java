/*
 * Adds a registration id and an action type to an SDK-type internal response. It writes both into
 * its JSON and reads them back when parsing.
 */
package app.core;

import org.json.JSONException;

public abstract class BaseRegistrationRequest extends InternalRestResponse {

    private String gcmRegistrationId;
    private ActionType responseType2;

    /**
     * Appends the action's value to the inherited lineage list.
     */
    protected BaseRegistrationRequest(ActionType actionType) {
        super(InternalResponseType.SDK);
        this.responseType2 = actionType;
        this.lineage.add(actionType.getValue());
    }

    @Override
    public NullSafeJson toJson() {
        NullSafeJson json = super.toJson();
        try {
            json.put("sdkRestResponseType", responseType2.value);
            json.put("gcmRegistrationId", gcmRegistrationId);
        } catch (JSONException e) {
            //do nothing
        }
        return json;
    }

    @Override
    public BaseResponse parse(String resJsonStr) {
        return applyJson(resJsonStr);
    }

    @Override
    public InternalRestResponse parseInternal(String resJsonStr) {
        return applyJson(resJsonStr);
    }

    @Override
    public RestResponse parseRest(String resJsonStr) {
        return applyJson(resJsonStr);
    }

    /**
     * All three parse entry points end up here. It calls super.parseInternal rather than
     * this.parseInternal, because the override comes back to this method and would recurse. If the
     * id read succeeds but the type read throws, the new id is kept and the old action type stays.
     */
    public BaseRegistrationRequest applyJson(String resJsonStr) {
        super.parseInternal(resJsonStr);
        try {
            this.gcmRegistrationId = responseJson.getString("gcmRegistrationId");
            this.responseType2 = ActionType.fromValue(responseJson.getInt("sdkRestResponseType"));
        } catch (JSONException e) {
            //do nothing
        }
        return this;
    }
}
