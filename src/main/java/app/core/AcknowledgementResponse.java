/*
 * Wraps one AcknowledgementDetail under the "acknowledgement" key. toString serializes it through
 * toJson, and parse fills the field from JSON text and returns the same instance for chaining.
 */
package app.core;

import static app.core.Utils.isNotEmpty;

import org.json.JSONException;

public final class AcknowledgementResponse {

    public AcknowledgementDetail acknowledgement;

    private NullSafeJson toJson() {
        final NullSafeJson acknowledgementResponse = new NullSafeJson();
        try {
            acknowledgementResponse.put("acknowledgement", acknowledgement);
        } catch (final JSONException e) {
        }
        return acknowledgementResponse;
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }

    public final AcknowledgementResponse parse(final String jsonString) {
        if (isNotEmpty(jsonString)) {
            try {
                final NullSafeJson jsonObject = new NullSafeJson(jsonString);
                // A missing key sets the field to null. Otherwise the nested object is turned back
                // into text for AcknowledgementDetail.parse. An empty input string skips this and
                // leaves the field unchanged.
                acknowledgement = jsonObject.getObject("acknowledgement") != null ? new AcknowledgementDetail().parse(jsonObject.getObject("acknowledgement").toString()) : null;
            } catch (final JSONException e) {
            }
        }
        return this;
    }


}
