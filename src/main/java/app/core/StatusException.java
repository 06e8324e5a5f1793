/*
 * ApiException subtype that may carry the network response.
 */
package app.core;

public final class StatusException extends ApiException {

    public StatusException() {
        super();
    }

    public StatusException(NetworkResponse response) {
        super(response);
    }
}
