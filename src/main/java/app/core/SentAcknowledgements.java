/*
 * Holds AcknowledgementRecord items as a JSON object with one "acknowledgements" array. toString
 * builds that object through toJson, serializing each record with its own toJson. parse creates a
 * new list and fills it by re-parsing each array element's text into a new AcknowledgementRecord,
 * then returns the same instance.
 */
package app.core;

import static app.core.Utils.isNotEmpty;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SentAcknowledgements {

    public ArrayList<AcknowledgementRecord> acknowledgements;

    private NullSafeJson toJson() {
        final NullSafeJson sentAcknowledgements = new NullSafeJson();
        try {
            final JSONArray acknowledgements = new JSONArray();
            // A null list is written as an empty array. It is null until a parse finds the
            // acknowledgements array.
            if (this.acknowledgements != null) {
                for (final AcknowledgementRecord entry : this.acknowledgements) {
                    acknowledgements.put(entry.toJson());
                }
            }
            sentAcknowledgements.put("acknowledgements", acknowledgements);
        } catch (final JSONException e) {
        }
        return sentAcknowledgements;
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }

    public final SentAcknowledgements parse(final String jsonString) {
        // An empty string skips parsing and returns this with the list unchanged.
        if (isNotEmpty(jsonString)) {
            try {
                final NullSafeJson jsonObject = new NullSafeJson(jsonString);
                final JSONArray acknowledgements = jsonObject.getJSONArray("acknowledgements");
                // The old list is replaced only after the array is read. A JSONException on a
                // later element keeps the records parsed before it and drops the rest.
                this.acknowledgements = new ArrayList<AcknowledgementRecord>();
                for (int i = 0; i < acknowledgements.length(); ++i) {
                    final JSONObject acknowledgement = acknowledgements.getJSONObject(i);
                    this.acknowledgements.add(new AcknowledgementRecord().parse(acknowledgement.toString()));
                }
            } catch (final JSONException e) {
            }
        }
        return this;
    }
}
