/*
 * Holds PendingAcknowledgement entries as a JSON object whose single "acknowledgements" key is an
 * array. toString serializes each entry through its own toJson. parse rebuilds the list by
 * re-parsing each element's text into a new PendingAcknowledgement and returns the same instance.
 */
package app.core;

import static app.core.Utils.isNotEmpty;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PendingAcknowledgements {

    public ArrayList<PendingAcknowledgement> acknowledgements;

    private NullSafeJson toJson() {
        final NullSafeJson pendingAcknowledgements = new NullSafeJson();
        try {
            final JSONArray acknowledgements = new JSONArray();
            // A null list, its state before any successful parse, is written as an empty array.
            if (this.acknowledgements != null) {
                for (final PendingAcknowledgement entry : this.acknowledgements) {
                    acknowledgements.put(entry.toJson());
                }
            }
            pendingAcknowledgements.put("acknowledgements", acknowledgements);
        } catch (final JSONException e) {
        }
        return pendingAcknowledgements;
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }

    public final PendingAcknowledgements parse(final String jsonString) {
        // An empty string returns this with the list untouched.
        if (isNotEmpty(jsonString)) {
            try {
                final NullSafeJson jsonObject = new NullSafeJson(jsonString);
                final JSONArray acknowledgements = jsonObject.getJSONArray("acknowledgements");
                // The list is replaced only after the array is found. If an element later throws
                // JSONException, the entries added so far stay and the rest are dropped.
                this.acknowledgements = new ArrayList<PendingAcknowledgement>();
                for (int i = 0; i < acknowledgements.length(); ++i) {
                    final JSONObject acknowledgement = acknowledgements.getJSONObject(i);
                    this.acknowledgements.add(new PendingAcknowledgement().parse(acknowledgement.toString()));
                }
            } catch (final JSONException e) {
            }
        }
        return this;
    }
}
