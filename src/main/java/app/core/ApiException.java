package app.core;

/**
 * Exception for a failed request, optionally carrying the network response.
 */
@SuppressWarnings("serial")
public class ApiException extends Exception {

    /**
     * Null when built with no arguments or from a Throwable.
     */
    public final NetworkResponse response;

    /**
     * No constructor sets this, so it starts at 0.
     */
    long retryAfter;

    public ApiException() {
        super();
        this.response = null;
    }

    public ApiException(NetworkResponse response) {
        super();
        this.response = response;
    }

    public ApiException(Throwable t) {
        super(t);
        this.response = null;
    }
}
