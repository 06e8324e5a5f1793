/*
 * Pairs an ErrorType with a message and turns them into an AdError, keeping the message only when
 * the type allows it.
 */
package app.core;

public final class AdErrorWrapper {
    final ErrorType errorType;
    /**
     * Any type whose useServerMessage is false is reported as UNKNOWN_ERROR with that type's
     * default text, so its own code and message never reach the AdError.
     */
    public final AdError getAdError() {
        if (this.errorType.useServerMessage) {
            return new AdError(this.errorType.code, this.message);
        }
        return new AdError(ErrorType.UNKNOWN_ERROR.code, ErrorType.UNKNOWN_ERROR.defaultMessage);
    }
    private final String message;

    public AdErrorWrapper(ErrorType errorType, String message) {
        // A null or empty message is replaced by the type's defaultMessage.
        if (message == null || message.length() <= 0) {
            message = errorType.defaultMessage;
        }
        this.errorType = errorType;
        this.message = message;
    }
}
