/*
 * Base JSON node whose typed reads fail unless a subclass overrides them, and whose toString
 * serialises the node through a writer over a StringWriter.
 */
package app.core;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonValue
{
  public String asString()
  {
    // The message is the concrete subclass's simple name.
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  public Number asNumber()
  {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  @Override
  public String toString()
  {
    try
    {
      StringWriter stringWriter = new StringWriter();
      u930 jsonWriter = new u930(stringWriter);
      // lenient output
      jsonWriter.ˋ = true;
      u25b.ʽॱ.ˏ(jsonWriter, this);
      return stringWriter.toString();
    }
    catch (IOException e)
    {
      throw new AssertionError(e); }
  }
}
