package app.core;

/**
 * An ApiException subtype; the response, when given, goes straight to the superclass.
 */
public final class DefaultTaskSupport extends ApiException {

    public DefaultTaskSupport(NetworkResponse networkResponse) {
        super(networkResponse);
    }
    public DefaultTaskSupport() {
    }
}
