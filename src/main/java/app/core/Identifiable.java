/*
 * Declares a single int id accessor for implementing types.
 */
package app.core;

public abstract interface Identifiable<E extends com.facebook.ads.internal.i.a.a.iF>
{
  public abstract int getId();
}
