/*
 * JSON array node that iterates over its elements and lets a one-element array stand in for its
 * sole element when read as a number or string.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonValue
  implements Iterable<JsonValue>
{
  public final ArrayList<JsonValue> elements = new ArrayList();

  @Override
  public Number asNumber()
  {
    // Only a single element unwraps: [5] yields 5, while [] or [1, 2] throws
    // IllegalStateException.
    if (elements.size() != 1) {
      throw new IllegalStateException();
    }
    return ((JsonValue)elements.get(0)).asNumber();
  }

  @Override
  public String asString()
  {
    if (elements.size() != 1) {
      throw new IllegalStateException();
    }
    return ((JsonValue)elements.get(0)).asString();
  }

  @Override
  public Iterator<JsonValue> iterator()
  {
    return elements.iterator();
  }

  @Override
  public boolean equals(Object object)
  {
    // Equality and hash follow the element list, so element order matters.
    return (object == this) || (((object instanceof JsonArray)) && (((JsonArray)object).elements.equals(elements)));
  }

  @Override
  public int hashCode()
  {
    return elements.hashCode();
  }
}
