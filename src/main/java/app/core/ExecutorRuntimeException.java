/*
 * Unchecked exception built from a message, a cause under a fixed message, a bare cause, or a
 * message with a parse failure.
 */
package app.core;

import java.text.ParseException;

public class ExecutorRuntimeException extends RuntimeException
{

    public ExecutorRuntimeException(String string)
    {
        super(string);
    }

    public ExecutorRuntimeException(Exception e)
    {
        super("An exception was thrown by an Executor", e);
    }

    /**
     * The byte only selects this overload; the message then comes from the cause's toString.
     */
    public ExecutorRuntimeException(Exception ex, byte b)
    {
        super(ex);
    }

    public ExecutorRuntimeException(String string, ParseException parseException)
    {
        super(string, parseException);
    }
}
