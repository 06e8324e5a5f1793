/*
 * Mutable pair of key and value strings; both start null.
 */
package app.core;

public final class KeyValue
{
  public String key;
  public String value;
  
  public KeyValue() {}
}
