/*
 * Holds AcknowledgementEntry items as a JSON object with one "acknowledgements" array. toString
 * goes through toJson, which serializes each entry with its own toJson. parse rebuilds the list
 * from the array, turning each element back into text for AcknowledgementEntry.parse, and returns
 * the same instance.
 */
package app.core;

import static app.core.Utils.isNotEmpty;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReceivedAcknowledgements {

    public ArrayList<AcknowledgementEntry> acknowledgements;

    private NullSafeJson toJson() {
        final NullSafeJson receivedAcknowledgements = new NullSafeJson();
        try {
            final JSONArray acknowledgements = new JSONArray();
            // The acknowledgements list stays null until parse finds the array, so a null list is
            // written as an empty array.
            if (this.acknowledgements != null) {
                for (final AcknowledgementEntry entry : this.acknowledgements) {
                    acknowledgements.put(entry.toJson());
                }
            }
            receivedAcknowledgements.put("acknowledgements", acknowledgements);
        } catch (final JSONException e) {
        }
        return receivedAcknowledgements;
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }

    public final ReceivedAcknowledgements parse(final String jsonString) {
        // An empty string returns this unchanged, so the list keeps its previous contents or stays
        // null.
        if (isNotEmpty(jsonString)) {
            try {
                final NullSafeJson jsonObject = new NullSafeJson(jsonString);
                final JSONArray acknowledgements = jsonObject.getJSONArray("acknowledgements");
                // A fresh list is created only once the array is found. A failing element keeps
                // the entries already added and drops the rest, because the exception ends the
                // loop.
                this.acknowledgements = new ArrayList<AcknowledgementEntry>();
                for (int i = 0; i < acknowledgements.length(); ++i) {
                    final JSONObject acknowledgement = acknowledgements.getJSONObject(i);
                    this.acknowledgements.add(new AcknowledgementEntry().parse(acknowledgement.toString()));
                }
            } catch (final JSONException e) {
            }
        }
        return this;
    }
}
