/*
 * Turns the result of an asynchronous task into a Processors of JSONObject for InstallTracker.
 * Cancellation becomes a CANCELLED exception, and a null success value becomes INVALID_FORMAT. A
 * failure whose message is NETWORK_ERROR falls back to fetchClientState when that state holds a
 * "pM" object; any other failure rethrows its exception. A valid JSONArray goes to
 * mapResponseArray.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONObject;

final class JsonResponseMapper implements com.facebook.ads.internal.i.c.c.If<JSONArray, Processors<JSONObject>> {
    private InstallTracker source;

    JsonResponseMapper(final InstallTracker source) {
        super();
        this.source = source;
    }

    @Override
    public final Processors<JSONObject> ˎ(final Processors result) {
        try {
            if (result.isCancelled()) {
                throw new Exception("CANCELLED");
            }
            if (result.isFailed()) {
                final Exception e = result.getException();
                if (e.getMessage().equals("NETWORK_ERROR")) {
                    final JSONObject clientState = source.fetchClientState();
                    if (clientState.optJSONObject("pM") != null) {
                        return source.syncStoreAndBroadcast(clientState);
                    }
                }
                throw e;
            }
            final JSONArray array = (JSONArray) result.getValue();
            if (array == null) {
                throw new Exception("INVALID_FORMAT");
            }
            return source.mapResponseArray(array);
        } catch (Throwable thrown) {
            // sneakyThrow passes the original exception, checked or not, to the caller without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
