/*
 * Generic interface whose implementers supply a String form through toText.
 */
package app.core;

public abstract interface TextProvider<T>
{
  public abstract String toText();
}
