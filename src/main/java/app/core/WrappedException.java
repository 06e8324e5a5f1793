/*
 * Unchecked exception built either around a cause or from a message.
 */
package app.core;

public final class WrappedException extends ExecutorRuntimeException
{
  public WrappedException(Exception exception)
  {
    super(exception, (byte)0);
  }

  public WrappedException(String message)
  {
    super(message);
  }
}
