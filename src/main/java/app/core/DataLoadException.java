package app.core;

import java.io.IOException;

/**
 * Exception that wraps the {@code IOException} thrown while trying to load data.
 *
 */
public final class DataLoadException extends LoadException {
    /**
     * Keeps the IOException as cause; the no-argument form has none.
     */
    public DataLoadException(IOException ioExc) {
        super(ioExc);
    }

    public DataLoadException() {
        super();
    }
}
