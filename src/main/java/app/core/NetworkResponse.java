/*
 * Holds one HTTP response's status code, body bytes, headers, not-modified flag and network time,
 * and is Serializable.
 */
package app.core;

import java.io.Serializable;
import java.util.Map;

public final class NetworkResponse implements Serializable {
    public byte[] data;
    public Map<String, String> headers;
    public int statusCode;
    public boolean notModified;
    private long networkTimeMs;


    public NetworkResponse(byte[] data, Map<String, String> headers) {
        // Defaults to status 200, notModified false and a network time of 0.
        this(200, data, headers, false, 0);
    }

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    /**
     * Leaves every field at its default: null, 0 or false.
     */
    public NetworkResponse() {

    }
}
